/*
 * Mutable float screen position; toString prints it as x, y.
 */
package com.velmelix.rwthai;

class Point {
	float x, y;

	@Override
	public String toString() {
		return x + ", " + y;
	}
	
	
}
