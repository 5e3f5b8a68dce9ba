// Stand-in of DataFixerUpper's Codec.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

public interface Codec<A> {
    DataResult<Pair<A, Object>> decode(Object ops, Object input);
}
