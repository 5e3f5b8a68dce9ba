// Stand-in of Brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Scanner;

public interface ArgumentType<T> {
    /**
     * Brigadier passes a StringReader; this stub reads from a Scanner.
     */
    T parse(Scanner reader) throws CommandSyntaxException;
}
