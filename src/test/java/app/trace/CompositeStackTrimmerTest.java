/*
 * Checks CompositeStackTrimmer. Traces of up to 1024 frames pass through untouched. Longer traces
 * go to the given trimmers in order until one returns a result that fits. A built-in fallback
 * keeps the first and last 512 frames when none fits or none is given.
 */
package app.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.junit.Test;

public class CompositeStackTrimmerTest {

    /**
     * Each frame is a new object with method m0 to m(length-1) and line number i, so identity
     * checks tell positions apart.
     */
    private static StackTraceElement[] trace(int length) {
        StackTraceElement[] trace = new StackTraceElement[length];
        for (int i = 0; i < length; i++) {
            trace[i] = new StackTraceElement("Frame", "m" + i, "Frame.java", i);
        }
        return trace;
    }

    @Test
    public void firstFittingTrimmerWins() {
        StackTraceElement[] small = trace(1024);
        StackTraceTrimmer never = t -> {
            fail("not reached");
            return t;
        };
        // 1024 frames already fit, so no trimmer runs and the same array comes back.
        assertSame(small, new CompositeStackTrimmer(never).trim(small));

        StackTraceElement[] big = trace(1500);
        // 1500 frames are too many; the first trimmer's 900-frame copy fits, so the second is
        // never called.
        CompositeStackTrimmer trimmer = new CompositeStackTrimmer(t -> Arrays.copyOf(t, 900), never);
        assertEquals(900, trimmer.trim(big).length);
    }

    @Test
    public void fallbackKeepsFirstAndLastParts() {
        StackTraceElement[] big = trace(3000);
        for (CompositeStackTrimmer trimmer : new CompositeStackTrimmer[] {
                new CompositeStackTrimmer(t -> t), new CompositeStackTrimmer()}) {
            StackTraceElement[] trimmed = trimmer.trim(big);
            assertEquals(1024, trimmed.length);
            assertSame(big[0], trimmed[0]);
            assertSame(big[511], trimmed[511]);
            // Result index 512 is the first of the last 512 frames: 3000 - 512 = 2488.
            assertSame(big[3000 - 512], trimmed[512]);
            assertSame(big[2999], trimmed[1023]);
        }
    }
}
