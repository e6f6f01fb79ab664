/*
 * Pen-style constants, each wrapping a fixed int from -1 to 2, with a static lookup that maps an
 * int back to its shared constant instance; the private constructor keeps these four the only
 * instances.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.framework.gui.layout.AIntEnumeration;

public class ALineStyle extends AIntEnumeration
{

	public static final ALineStyle PEN_STYLE_INVALID = new ALineStyle( -1 ); //$JL-CONST_VALUE$

	public static final ALineStyle PEN_STYLE_SOLID = new ALineStyle( 0 ); //$JL-CONST_VALUE$

	public static final ALineStyle PEN_STYLE_DASHED = new ALineStyle( 1 ); //$JL-CONST_VALUE$

	public static final ALineStyle PEN_STYLE_DOTTED = new ALineStyle( 2 ); //$JL-CONST_VALUE$

	public int getLineStyle()
	{
		return getValue();
	}

	public static ALineStyle getLineStyle( int i )
	{
		switch( i )
		{
		case ( -1 ):
			return PEN_STYLE_INVALID;
		case ( 0 ):
			return PEN_STYLE_SOLID;
		case ( 1 ):
			return PEN_STYLE_DASHED;
		case ( 2 ):
			return PEN_STYLE_DOTTED;
		}
		// Any value outside -1 to 2, for example 5, falls back to the solid style instead of
		// failing.
		return PEN_STYLE_SOLID;
	}

	private ALineStyle( int val )
	{
		super( val );
	}

	@Override
	public boolean equals( Object obj )
	{
		if( obj instanceof ALineStyle )
		{
			ALineStyle other = (ALineStyle)obj;
			// Two styles are equal when their int values match, whichever instances they are.
			return ( getLineStyle() == other.getLineStyle() );
		}
		return false;
	}

}
