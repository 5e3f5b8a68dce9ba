// Stand-in of Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

public class CommandDispatcher<S> {
    private final RequiredArgumentBuilder<S, ?> root = new RequiredArgumentBuilder<>("", null);

    public void register(RequiredArgumentBuilder<S, ?> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Scanner reader = new Scanner(input);
        Map<String, Object> arguments = new HashMap<>();
        RequiredArgumentBuilder<S, ?> node = root;
        next:
        while (reader.hasNext()) {
            CommandSyntaxException error = new CommandSyntaxException("Incorrect argument for command: " + input);
            // The first child that parses is taken and never retried, unlike Brigadier, which
            // parses each relevant child and keeps the best result.
            for (RequiredArgumentBuilder<S, ?> child : node.children) {
                try {
                    arguments.put(child.name, child.type.parse(reader));
                    node = child;
                    continue next;
                } catch (CommandSyntaxException e) {
                    error = e;
                } catch (RuntimeException e) {
                    // Scanner's: a word of another type, or none
                }
            }
            throw error;
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
