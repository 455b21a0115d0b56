/*
 * Steps from first toward last by step, yielding each value including last, and stops once last
 * has been returned.
 */
package util.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
	public boolean hasNextValue;
	public final int last;
	public int nextValue;
	public final int step;

	public IntProgressionIterator(int first, int last, int step) {
		super();
		this.step = step;
		this.last = last;
		boolean hasValues;
		// A positive step needs first <= last, while a zero or negative step needs first >= last.
		// For example, (5, 1, -2) yields 5, 3, 1.
		if (step > 0) {
			if (first > last) {
				hasValues = false;
			}else {
				hasValues = true;
			}
		}else if (first < last) {
			hasValues = false;
		}else {
			hasValues = true;
		}
		this.hasNextValue = hasValues;
		int i;
		if (this.hasNextValue) {
			i = first;
		}else {
			// An empty iterator parks nextValue at last with hasNextValue false, so the first
			// nextInt call throws.
			i = last;
		}
		this.nextValue = i;
	}

	/* (non-Javadoc)
	* @see java.util.Iterator#hasNext()
	*/
	public boolean hasNext() {
		return this.hasNextValue;
	}

	public int nextInt() {
		int value = this.nextValue;
		// The iterator stops only when nextValue equals last exactly; for example, (1, 5, 2)
		// yields 1, then 3, then 5, which clears hasNextValue.
		if (value == this.last) {
			if (!this.hasNextValue) {
				throw new NoSuchElementException();
			}
			this.hasNextValue = false;
		}else {
			this.nextValue += this.step;
		}
		return value;
	}
}
