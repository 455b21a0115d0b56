/*
 * Elements come from a two-argument block. Each iterator call creates a new GeneratorIterator and
 * stores as its next step a coroutine created from the block, so every iteration starts the block
 * afresh.
 */
package app.sequence;

import java.util.Iterator;

import functions.Function2;
import kotlinx.coroutines.m1_2;
import runtime.Intrinsics;
import util.ResultUtils;

public final class GeneratorSequence2 implements Sequence<Object> {
    public final Function2 block;

    public GeneratorSequence2(m1_2 block) {
        this.block = block;
    }

    @Override
    public final Iterator<Object> iterator() {
        Function2 function2 = this.block;
        Intrinsics.checkNotNullParameter(function2, "block");
        GeneratorIterator generatorIterator = new GeneratorIterator();
        generatorIterator.nextStep = ResultUtils.createCoroutine(generatorIterator, generatorIterator, function2);
        return generatorIterator;
    }
}
