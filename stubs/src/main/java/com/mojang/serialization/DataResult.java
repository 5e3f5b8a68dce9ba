// Stand-in of DataFixerUpper's DataResult.
package com.mojang.serialization;

public record DataResult<R>(R result, String error) {
    public R getOrThrow() {
        if (error != null) {
            throw new IllegalStateException(error);
        }
        return result;
    }
}
