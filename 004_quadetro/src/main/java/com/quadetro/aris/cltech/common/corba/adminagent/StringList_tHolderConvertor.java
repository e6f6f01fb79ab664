/*
 * Moves StringList_t holders between the CORBA and core adminagent packages. The value needs no
 * conversion, so each new holder receives the same String array reference as its source. The array
 * overloads map element by element and the two-dimensional overloads row by row. Null arrays
 * become empty ones, and null holders stay null.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class StringList_tHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder convert(StringList_tHolder that)
	{
		com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder holder;

		if (that == null)
		{
			holder = null;
		}
		else
		{
			holder = new com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder();
			// The array is shared, not copied: a change to an element through one holder is seen
			// through the other.
			holder.value = that.value;
		}

		return holder;
	}


	public static StringList_tHolder convert(com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder that)
	{
		StringList_tHolder holder;

		if (that == null)
		{
			holder = null;
		}
		else
		{
			holder = new StringList_tHolder();
			// The same sharing applies in this direction, so both holders point at one array.
			holder.value = that.value;
		}

		return holder;
	}


	public static com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[] convert(StringList_tHolder[] that)
	{
		com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[] holders;

		if (that == null)
		{
			holders = new com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[0];
		}
		else
		{
			holders = new com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[that.length];

			for (int i = 0; i < that.length; i++)
			{
				// A null holder stays null at the same index, for example {h, null} becomes {new
				// holder, null}.
				holders[i] = StringList_tHolderConvertor.convert(that[i]);
			}
		}

		return holders;
	}


	public static com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[][] convert(StringList_tHolder[][] that)
	{
		com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[][] holders;

		if (that == null)
		{
			holders = new com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[0][];
		}
		else
		{
			holders = new com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[that.length][];

			for (int i = 0; i < that.length; i++)
			{
				// A null row becomes an empty array rather than null.
				holders[i] = StringList_tHolderConvertor.convert(that[i]);
			}
		}

		return holders;
	}


	public static StringList_tHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[] that)
	{
		StringList_tHolder[] holders;

		if (that == null)
		{
			holders = new StringList_tHolder[0];
		}
		else
		{
			holders = new StringList_tHolder[that.length];

			for (int i = 0; i < that.length; i++)
			{
				holders[i] = StringList_tHolderConvertor.convert(that[i]);
			}
		}

		return holders;
	}


	public static StringList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.StringList_tHolder[][] that)
	{
		StringList_tHolder[][] holders;

		if (that == null)
		{
			holders = new StringList_tHolder[0][];
		}
		else
		{
			holders = new StringList_tHolder[that.length][];

			for (int i = 0; i < that.length; i++)
			{
				// Rows use the one-dimensional overload, so a null row comes back as
				// StringList_tHolder[0].
				holders[i] = StringList_tHolderConvertor.convert(that[i]);
			}
		}

		return holders;
	}

}
