// Stand-in of Minecraft's ResourceKeyArgument (class_7079).
package net.minecraft;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_7079 {
    public static class_6880<class_3785> method_43780(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        class_2960 id = class_2232.method_9443(context, name);
        // Checks templates, not Minecraft's pool registry.
        if (context.getSource().level().templates.method_15094(id).isEmpty()) {
            throw new CommandSyntaxException("There is no template pool " + id);
        }
        return new class_6880<>(new class_3785(new class_3784(id)));
    }
}
