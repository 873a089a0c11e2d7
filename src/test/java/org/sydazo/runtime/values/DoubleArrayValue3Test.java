package org.sydazo.runtime.values;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Tests the float arrays of size 3.
 */
public class DoubleArrayValue3Test {

    /**
     * Asserts the elements of a float array, and its length.
     * @param array the float array.
     * @param elements its expected elements.
     */
    private static void assertElements(final Value array, final double... elements) {
        assertEquals(elements.length, array.arrayLength());
        for (int i = 0; i < elements.length; i++) {
            // A delta of 0 demands exact equality; every element used in these tests is a binary
            // fraction, so no rounding can occur.
            assertEquals(elements[i], array.getDouble(i), 0);
        }
    }

    /**
     * Each element is given back by index, int or long, by its own getter and boxed.
     */
    @Test
    public void elementsAreGivenBack() {
        final DoubleArrayValue3 array = new DoubleArrayValue3(1.5, 2.5, 3.5);
        assertElements(array, 1.5, 2.5, 3.5);
        // The long index overload must read the same element as the int one.
        assertEquals(2.5, array.getDouble(1L), 0);
        assertEquals(1.5, array.getDouble0(), 0);
        assertEquals(2.5, array.getDouble1(), 0);
        assertEquals(3.5, array.getDouble2(), 0);
        assertEquals(3.5, array.get(2).asDouble(), 0);
        // One write goes through a boxed value and one through the long-index setter; the int
        // getter must see both.
        array.set(0, Value.createDouble(4.5));
        array.setDouble(1L, 5.5);
        assertElements(array, 4.5, 5.5, 3.5);
    }

    /**
     * Index 3 is past the end, whichever way it is read or written.
     */
    @Test
    public void indexPastTheEndThrows() {
        final DoubleArrayValue3 array = new DoubleArrayValue3(1.5, 2.5, 3.5);
        // Each access is wrapped in a lambda so that every one is still tried after an earlier one
        // throws.
        final Runnable[] accesses = {
            () -> array.getDouble(3),
            () -> array.getDouble(3L),
            () -> array.get(3),
            () -> array.setDouble(3, 0),
            () -> array.getDouble3(),
        };
        for (final Runnable access : accesses) {
            try {
                access.run();
                fail("index 3 read or written");
            } catch (final ArrayIndexOutOfBoundsException e) {
                // past the end
            }
        }
    }

    /**
     * A blit within the same array is right whichever way the ranges overlap.
     */
    @Test
    public void overlappingBlitIsRight() {
        final DoubleArrayValue3 right = new DoubleArrayValue3(1.5, 2.5, 3.5);
        // Copies indexes 0..1 onto 1..2. A naive forward copy would give 1.5, 1.5, 1.5, so the
        // expected 1.5, 1.5, 2.5 shows the overlap is handled.
        right.blitArray(0, right, 1, 2);
        assertElements(right, 1.5, 1.5, 2.5);
        final DoubleArrayValue3 left = new DoubleArrayValue3(1.5, 2.5, 3.5);
        // Copies indexes 1..2 onto 0..1, the other direction of overlap.
        left.blitArray(1, left, 0, 2);
        assertElements(left, 2.5, 3.5, 3.5);
    }

    /**
     * After truncation, the lengths say the new size, and the elements cut are cleared.
     */
    @Test
    public void truncationShortensTheLengths() {
        final DoubleArrayValue3 array = new DoubleArrayValue3(1.5, 2.5, 3.5);
        array.truncateInstance(2);
        assertEquals(2, array.arrayLength());
        assertEquals(2, array.sizeDoubles());
        // Tagged length is 2*2+1 = 5, and length minus one tagged is 2*1+1 = 3.
        assertEquals(5, array.arrayLengthTagged());
        assertEquals(3, array.arrayLengthMinusOneTagged());
        assertSame(Value.TWO, array.arrayLengthWrapped());
        // Index 2 can still be read after truncation, and it holds 0.
        assertEquals(0, array.getDouble(2), 0);
    }

    /**
     * Sub-arrays hold the elements from their offset, and a copy takes another array's elements.
     */
    @Test
    public void subArraysAndCopiesTakeTheRightElements() {
        final DoubleArrayValue3 array = new DoubleArrayValue3(1.5, 2.5, 3.5);
        final Value tail = array.subArray(1, 2);
        assertElements(tail, 2.5, 3.5);
        assertElements(array.subArray(0, 1), 1.5);
        assertElements(array.subArray(2, 1), 3.5);
        // An empty sub-array is allowed.
        assertElements(array.subArray(0, 0));
        // The two-element copy overwrites only the first two elements, so the third keeps 3.5.
        array.copy((BlockValue) tail);
        assertElements(array, 2.5, 3.5, 3.5);
        final DoubleArrayValue3 duplicate = array.duplicate();
        // A duplicate must be equal to the original and give the same hash code.
        assertEquals(array, duplicate);
        assertEquals(array.hashCode(), duplicate.hashCode());
    }

    /**
     * Raw longs are the bits of the elements, so an element copied through them is kept whole.
     */
    @Test
    public void rawLongsKeepTheElements() {
        final DoubleArrayValue3 array = new DoubleArrayValue3(1.5, -0.25, 3.5);
        final long[] raw = new long[3];
        array.copyRawLongsIntoArray(raw, 0);
        // Compared as raw bits rather than as doubles, so the exact bit pattern of the negative
        // element is checked.
        assertEquals(Double.doubleToRawLongBits(-0.25), raw[1]);
        // Index 0 takes the bits of index 1, then index 2 takes the bits of the new index 0, so
        // all three end at -0.25.
        array.setRawLong(0, array.getRawLong(1L));
        array.setRawLong2(array.getRawLong0());
        assertElements(array, -0.25, -0.25, -0.25);
    }

}
