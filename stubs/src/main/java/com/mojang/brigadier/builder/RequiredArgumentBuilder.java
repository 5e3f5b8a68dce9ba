// Stand-in of Brigadier's RequiredArgumentBuilder, a node of the command tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

import java.util.*;

/**
 * Acts as its own tree node and also carries literals; Brigadier builds separate nodes and has
 * LiteralArgumentBuilder.
 */
public class RequiredArgumentBuilder<S, T> {
    public final String name;
    public final ArgumentType<T> type;
    public final List<RequiredArgumentBuilder<S, ?>> children = new ArrayList<>();
    public Command<S> command;

    public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        this.name = name;
        this.type = type;
    }

    public RequiredArgumentBuilder<S, T> then(RequiredArgumentBuilder<S, ?> child) {
        children.add(child);
        return this;
    }

    public RequiredArgumentBuilder<S, T> executes(Command<S> command) {
        this.command = command;
        return this;
    }
}
