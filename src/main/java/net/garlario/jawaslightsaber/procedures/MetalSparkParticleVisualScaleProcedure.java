/*
 * Maps particle age to a linearly shrinking scale: 2 at age 0, 1 at age 9, 0 at age 18.
 */
package net.garlario.jawaslightsaber.procedures;

public class MetalSparkParticleVisualScaleProcedure {
	public static double execute(double age) {
		return (18 - age) / 9;
	}
}
