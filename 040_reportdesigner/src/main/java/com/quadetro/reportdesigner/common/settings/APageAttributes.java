package com.quadetro.reportdesigner.common.settings;

/**
 * Page attributes of a report design. Designs measure pages in points (1/72 inch), the script
 * contexts in millimeters; the two conversions go between them.
 */
public class APageAttributes
{
	private static final double MM_PER_INCH = 25.4;
	private static final double PTS_PER_INCH = 72.0;

	public static double mmToPts(double mm)
	{
		return mm * PTS_PER_INCH / MM_PER_INCH;
	}

	public static double ptsToMM(double pts)
	{
		return pts * MM_PER_INCH / PTS_PER_INCH;
	}
}
