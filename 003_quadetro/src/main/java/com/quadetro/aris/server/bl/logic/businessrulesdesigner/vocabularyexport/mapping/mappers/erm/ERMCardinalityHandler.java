/*
 * Turns ERM cardinality text into a two-element bounds array, using one notation chosen in
 * advance. The owner first sets a notation code, which falls back to not specified when it is none
 * of the three accepted codes. It then calls getBounds, which sends Chen and Schlageter/Stucky
 * values to the letter parser and ISO values to the bracket parser. Unparsable values give null,
 * and so does every value when no notation is set. The initialized flag is only stored here so
 * that callers can choose the notation once.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm;

public final class ERMCardinalityHandler
{
	/**
	 * Sentinel for no usable notation; getBounds matches no case for it and returns null.
	 */
	private static final int CARDINALITY_TYPE_NOT_SPECIFIED = -1;

	private int mCardinalityType;

	private boolean mInitialized = false;

	ERMCardinalityHandler()
	{
		mCardinalityType = CARDINALITY_TYPE_NOT_SPECIFIED;
	}

	void setCardinalityType(int cardinalityType)
	{
		mCardinalityType = isValidCardinalityType(cardinalityType) ? cardinalityType : CARDINALITY_TYPE_NOT_SPECIFIED;
	}

	public boolean isInitialized()
	{
		return mInitialized;
	}

	public void setInitialized(boolean initialized)
	{
		this.mInitialized = initialized;
	}

	void setCardinalityTypeNotSpecified()
	{
		mCardinalityType = CARDINALITY_TYPE_NOT_SPECIFIED;
	}

	// 5569 = Chen, 5570 = Schlageter/Stucky, 5571 = ISO
	static boolean isValidCardinalityType(int cardinalityType)
	{
		return (5569 == cardinalityType || 5570 == cardinalityType || 5571 == cardinalityType);
	}

	boolean isChenNotationUsed()
	{
		return 5569 == mCardinalityType;
	}

	boolean isSchlageterStuckyNotationUsed()
	{
		return 5570 == mCardinalityType;
	}

	boolean isISONotationUsed()
	{
		return 5571 == mCardinalityType;
	}

	int[] getBounds(String cardinalityValue)
	{
		int[] resultBounds = null;
		// Schlageter/Stucky values are read with the same letters as Chen.
		switch (mCardinalityType)
		{
			case 5569:
			case 5570:
				resultBounds = getChenBounds(cardinalityValue);
				break;
			case 5571:
				resultBounds = getISOBounds(cardinalityValue);
		}
		return resultBounds;
	}

	/**
	 * Maps a letter to [lower, upper], where -1 is the upper value for n, m, nc and mc, and c
	 * gives [0,1]. A plain number k gives [k,k], so "3" gives [3,3]; zero, null and any other text
	 * give null.
	 */
	private int[] getChenBounds(String cardinalityValue)
	{
		if (null == cardinalityValue)
			return null;
		else
		{
			int[] resultBounds = new int[2];
			if ("c".equals(cardinalityValue.trim()))
			{
				resultBounds[0] = 0;
				resultBounds[1] = 1;
			} else if ("1".equals(cardinalityValue.trim()))
			{
				resultBounds[0] = 1;
				resultBounds[1] = 1;
			} else if ("n".equals(cardinalityValue.trim()))
			{
				resultBounds[0] = 1;
				resultBounds[1] = -1;
			} else if ("m".equals(cardinalityValue.trim()))
			{
				resultBounds[0] = 1;
				resultBounds[1] = -1;
			} else if ("nc".equals(cardinalityValue.trim()))
			{
				resultBounds[0] = 0;
				resultBounds[1] = -1;
			} else if ("mc".equals(cardinalityValue.trim()))
			{
				resultBounds[0] = 0;
				resultBounds[1] = -1;

			} else
			{
				try
				{
					int exact = Integer.valueOf(cardinalityValue.trim());
					if (0 == exact)
					{
						return null;
					} else
					{
						resultBounds[0] = exact;
						resultBounds[1] = exact;
					}
				} catch (NumberFormatException ex)
				{
					return null;
				}
			}
			return resultBounds;
		}
	}

	/**
	 * Accepts exactly one comma and at most one matching bracket pair. Blanks are removed and
	 * brackets become spaces, so "[0, *]" becomes " 0,* ", which splits and trims to 0 and *,
	 * giving [0,-1]. A '*' on either side becomes -1 and other non-numeric text gives null.
	 * Brackets are optional, so "1,2" gives [1,2].
	 */
	int[] getISOBounds(String cardinalityValue)
	{
		if (null == cardinalityValue)
		{
			return null;
		} else
		{
			if (1 != count(cardinalityValue, ","))
			{
				return null;
			} else
			{
				int openingBracketsCount = count(cardinalityValue, "[");
				int closingBracketsCount = count(cardinalityValue, "]");
				if (1 < openingBracketsCount || 1 < closingBracketsCount || openingBracketsCount != closingBracketsCount)
				{
					return null;
				} else
				{
					String cleanedUpExpr = cardinalityValue.replaceAll(" ", "").replace('[', ' ').replace(']', ' ');
					String[] bounads_str = cleanedUpExpr.split(",");
					if (2 != bounads_str.length)
					{
						return null;
					} else
					{
						int[] bounds_int = new int[2];
						try
						{
							if ("*".equals(bounads_str[0].trim()))
								bounds_int[0] = -1;
							else
								bounds_int[0] = Integer.valueOf(bounads_str[0].trim());

							if ("*".equals(bounads_str[1].trim()))
								bounds_int[1] = -1;
							else
								bounds_int[1] = Integer.valueOf(bounads_str[1].trim());

						}   catch (NumberFormatException ex)
						{
							return null;
						}
						return bounds_int;
					}
				}
			}
		}
	}

	/**
	 * Restarts the search one character after each hit, so overlapping matches are counted; the
	 * callers here only pass single characters.
	 */
	private static int count(String str, String substr)
	{
		int result = 0;
		int idx = str.indexOf(substr, 0);
		while (-1 != idx)
		{
			result++;
			idx = str.indexOf(substr, idx + 1);
		}
		return result;
	}
}
