package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.cltech.common.core.webreportbase.AControlValue;
import com.quadetro.report.execution.result.IDialogControlValue;

/**
 * this class holds data that represents the value of a dialog control.
 *
 */
public class ADialogControlValue implements IDialogControlValue
{
	/**
	 * internal object that represents the data
	 */
	private AControlValue m_coData;
	
	/**
	 * default private constructor
	 */
	private ADialogControlValue()
	{
	}
	
	/**
	 * constructs a new value for a dialog control
	 * @param _nIDControl the dialog control ID
	 */
	public ADialogControlValue( long _nIDControl )
	{
		// Builds an empty value: image and list arrays are empty, enabled and visible default to
		// true.
		m_coData = new AControlValue();
		
		m_coData.m_nIDControl = _nIDControl;
		m_coData.m_aImageData = new byte[0];
		m_coData.m_lstValues = new String[0];
		m_coData.m_bEnabled = true;
		m_coData.m_bHasFocus = false;
		m_coData.m_bVisible = true;

		// compute multi-page identification here
		// page = upper bits; ctrl = lower 12 bits
		// page 0 is equal control w/o page identification
		long nUpperBits = ( _nIDControl & 0xFFF );
		// The low 12 bits are the control and the rest is the page. For example, id 12293 (0x3005)
		// gives control 5 and 12288, which is page 3.
		long nLowerBits = ( _nIDControl - nUpperBits );

		// Ids below 4096 give page 0, which is a control without a page. So do negative ids,
		// because the remainder is never above zero for them.
		if ( nLowerBits > 0 )
			m_coData.m_hwndItem = (int)( ( _nIDControl - nUpperBits ) / 4096 );
		else
			m_coData.m_hwndItem = 0;

		m_coData.m_sValue = "";
		// No flag is set, so the defaults above are not reported as available, and modify() copies
		// none of them from this value.
		m_coData.m_nUsedFields = 0;
	}
	
	/**
	 * constructs a new value for a dialog control
	 * @param _nIDControl the dialog control ID
	 * @param _sValue the string value for this control value
	 */
	public ADialogControlValue( long _nIDControl, String _sValue )
	{
		m_coData = new AControlValue();

		m_coData.m_nIDControl = _nIDControl;

		// compute multi-page identification here
		// page = upper bits; ctrl = lower 12 bits
		// page 0 is equal control w/o page identification
		long nUpperBits = ( _nIDControl & 0xFFF );
		// Same page split as the id-only constructor.
		long nLowerBits = ( _nIDControl - nUpperBits );

		if ( nLowerBits > 0 )
			m_coData.m_hwndItem = (int)( ( _nIDControl - nUpperBits ) / 4096 );
		else
			m_coData.m_hwndItem = 0;

		m_coData.m_aImageData = new byte[0];
		m_coData.m_lstValues = new String[0];

		// setValue ignores null. A null value leaves m_sValue and the flags as AControlValue
		// creates them. Enabled, focus and visible are not set here.
		setValue( _sValue );
	}
	
	/**
	 * constructs a new value for a dialog control
	 * @param _nIDControl the dialog control ID
	 * @param _aImageData the image/binary value for this control value
	 */
	public ADialogControlValue( long _nIDControl, byte[] _aImageData )
	{
		m_coData = new AControlValue();

		m_coData.m_nIDControl = _nIDControl;

		// compute multi-page identification here
		// page = upper bits; ctrl = lower 12 bits
		// page 0 is equal control w/o page identification
		long nUpperBits = ( _nIDControl & 0xFFF );
		// Same page split as the id-only constructor.
		long nLowerBits = ( _nIDControl - nUpperBits );

		if ( nLowerBits > 0 )
			m_coData.m_hwndItem = (int)( ( _nIDControl - nUpperBits ) / 4096 );
		else
			m_coData.m_hwndItem = 0;

		// The array is stored as given, not copied, so later changes by the caller show here.
		m_coData.m_aImageData = _aImageData;
		m_coData.m_lstValues = new String[0];
		m_coData.m_sValue = "";

		// This is assigned, not OR-ed, so only the image flag (64) counts as set.
		m_coData.m_nUsedFields = 64;
	}
	
	/**
	 * package private factory to construct a ADialogControlValue from
	 * an AControlValue, which is to be used internally only
	 * @param _coData the AControlValue containing the values
	 */
	static ADialogControlValue fromCO( AControlValue _coData )
	{
		// The private constructor leaves m_coData null until the next line sets it.
		ADialogControlValue coValue = new ADialogControlValue();
		// The AControlValue is shared, not copied, so changes made through either side are seen by
		// both.
		coValue.m_coData = _coData;
		return coValue;
	}
	
	/**
	 * returns the data represented by this object as AControlValue. Package private,
	 * used internally only
	 */
	AControlValue toCO()
	{
		// Returns the internal object itself, so changing it changes this value.
		return m_coData;
	}
	
	/**
	 * returns a copy of this object
	 * @return a copy of the current value
	 */
	public ADialogControlValue copy()
	{
		// Starts from the id-only constructor, then overwrites every field, so a page set by
		// updateMultiPageControlId and all flags carry over.
		ADialogControlValue coNewValue = new ADialogControlValue( m_coData.m_nIDControl );
		
		coNewValue.m_coData.m_bEnabled = m_coData.m_bEnabled;
		coNewValue.m_coData.m_bHasFocus = m_coData.m_bHasFocus;
		coNewValue.m_coData.m_bVisible = m_coData.m_bVisible;
		coNewValue.m_coData.m_hwndItem = m_coData.m_hwndItem;
		coNewValue.m_coData.m_nUsedFields = m_coData.m_nUsedFields;
		coNewValue.m_coData.m_sValue = m_coData.m_sValue;
		
		// Arrays are copied only when their flag is set; otherwise the copy gets empty ones. The
		// string is shared, not copied.
		if ( isStringArrayValueAvailable() )
		{
			coNewValue.m_coData.m_lstValues = new String[ m_coData.m_lstValues.length ];
			System.arraycopy( m_coData.m_lstValues, 0, coNewValue.m_coData.m_lstValues, 0, m_coData.m_lstValues.length );
		}
		else
			coNewValue.m_coData.m_lstValues = new String[ 0 ];
		
		if ( isImageValueAvailable() )
		{
			coNewValue.m_coData.m_aImageData = new byte[ m_coData.m_aImageData.length ];
			System.arraycopy( m_coData.m_aImageData, 0, coNewValue.m_coData.m_aImageData, 0, m_coData.m_aImageData.length );
		}
		else
			coNewValue.m_coData.m_aImageData = new byte[ 0 ];
		
		return coNewValue;
	}
	
	/**
	 * modifies this control value with the data of another one
	 * @param _coSource the control value to merge this value with
	 */
	void modify( ADialogControlValue _coSource )
	{
		// Only fields flagged in the source are applied. The string goes in before the int list,
		// and setValues(int[]) then keeps it after the <|> marker.
		if ( _coSource.isStringValueAvailable() )
			setValue( _coSource.getStringValue() );
		
		if ( _coSource.isVisibleValueAvailable() )
			setVisible( _coSource.isVisible() );
		
		if ( _coSource.isFocusValueAvailable() )
			setFocus( _coSource.hasFocus() );
		
		if ( _coSource.isEnabledValueAvailable() )
			setEnabled( _coSource.isEnabled() );
		
		if ( _coSource.isStringArrayValueAvailable() )
			setValues( _coSource.getValueList() );
		
		if ( _coSource.isImageValueAvailable() )
			setBinaryData( _coSource.getBinaryData() );
		
		if ( _coSource.isIntArrayValueAvailable() )
			setValues( _coSource.getIntList() );
	}
	
	/**
	 * sets the image/binary value for this control
	 * @param _aData the image/binary data
	 */
	public void setBinaryData( byte[] _aData )
	{
		// Copies the array, so later changes by the caller don't show here. A null array throws
		// NullPointerException.
		m_coData.m_aImageData = new byte[ _aData.length ];
		System.arraycopy( _aData, 0, m_coData.m_aImageData, 0, _aData.length );
		
		m_coData.m_nUsedFields |= 64;
	}
	
	/**
	 * returns whether the dialog control is enabled or not
	 * @return true if the dialog control is enabled
	 */
	public boolean isEnabled()
	{
		return m_coData.m_bEnabled;
	}
	
	/**
	 * sets whether the control should be enabled or not
	 * @param _bEnabled flag to switch the control on or off
	 */
	public void setEnabled( boolean _bEnabled )
	{
		m_coData.m_bEnabled = _bEnabled;
		m_coData.m_nUsedFields |= 2;
	}
	
	/**
	 * returns whether the control currently has the focus
	 * @return true if the control has the focus, otherwise false
	 */
	public boolean hasFocus()
	{
		return m_coData.m_bHasFocus;
	}
	
	/**
	 * sets whether the control should have the focus
	 * @param _bHasFocus true if the control is to have the focus,
	 * otherwise false
	 */
	public void setFocus( boolean _bHasFocus )
	{
		m_coData.m_bHasFocus = _bHasFocus;
		m_coData.m_nUsedFields |= 4;
	}
	
	/**
	 * returns whether the control is visible or not
	 * @return true if the control is visible, otherwise false
	 */
	public boolean isVisible()
	{
		return m_coData.m_bVisible;
	}
	
	/**
	 * sets whether the control should be visible or not
	 * @param _bVisible true if the control should be visible,
	 * otherwise false
	 */
	public void setVisible( boolean _bVisible )
	{
		m_coData.m_bVisible = _bVisible;
		m_coData.m_nUsedFields |= 8;
	}
	
	/**
	 * returns the GUI resource identifier for the dialog control that
	 * is represented by this value
	 * @return the dialog control id of this object's control
	 */
	public long getDlgControlID()
	{
		return m_coData.m_nIDControl;
	}
	
	/**
	 * returns a bit-combination flag indicating which of the various values
	 * hold valid values
	 * @return a bit-combination of the various ControlValue::XXX flags
	 */
	public int getUsedFields()
	{
		// Flag bits: 2 enabled, 4 focus, 8 visible, 16 string, 32 string list, 64 image, 128 int
		// list.
		return m_coData.m_nUsedFields;
	}
	
	/**
	 * returns whether the int array value is available or not
	 * @return true if the int array value is holding valid data,
	 * otherwise false
	 */
	public boolean isIntArrayValueAvailable()
	{
		return ( m_coData.m_nUsedFields & 128 ) == 128;
	}
	
	/**
	 * returns whether the binary data value is available or not
	 * @return true if the binary data value is holding a valid value,
	 * otherwise false
	 */
	public boolean isImageValueAvailable()
	{
		return ( m_coData.m_nUsedFields & 64 ) == 64;
	}
	
	/**
	 * returns whether the string array value is available or not
	 * @return true if the string array value is holding valid data,
	 * otherwise false
	 */
	public boolean isStringArrayValueAvailable()
	{
		return ( m_coData.m_nUsedFields & 32 ) == 32;
	}
	
	/**
	 * returns whether the string value is available or not
	 * @return true if the string value is holding valid data,
	 * otherwise false
	 */
	public boolean isStringValueAvailable()
	{
		return ( m_coData.m_nUsedFields & 16 ) == 16;
	}
	
	/**
	 * returns whether the visible (flag) value is available or not
	 * @return true if the visible (flag) value is holding valid data,
	 * otherwise false
	 */
	public boolean isVisibleValueAvailable()
	{
		return ( m_coData.m_nUsedFields & 8 ) == 8;
	}
	
	/**
	 * returns whether the focus (flag) value is available or not
	 * @return true if the focus (flag) value is holding valid data,
	 * otherwise false
	 */
	public boolean isFocusValueAvailable()
	{
		return ( m_coData.m_nUsedFields & 4 ) == 4;
	}
	
	/**
	 * returns whether the enabled (flag) value is available or not
	 * @return true if the enabled (flag) value is holding valid data,
	 * otherwise false
	 */
	public boolean isEnabledValueAvailable()
	{
		return ( m_coData.m_nUsedFields & 2 ) == 2;
	}
	
	/**
	 * returns the array of values for this control (as used for listboxes and
	 * similar controls)
	 * @return the values for this control as String array object
	 */
	public String[] getValueList()
	{
		// Returns the internal array, so changing its entries changes this value.
		return m_coData.m_lstValues;
	}
	
	/**
	 * sets the values of this control (as used for listboxes and
	 * similar controls)
	 * @param _lstValues an array of values of this control
	 */
	public void setValues( String[] _lstValues )
	{
		if ( _lstValues != null )
		{
			// Stored as given, not copied. A null array leaves the list and its flag untouched.
			m_coData.m_lstValues = _lstValues;
			m_coData.m_nUsedFields |= 32;
		}
	}
	
	/**
	 * returns the image/binary value for this control
	 * @return the image/binary data
	 */
	public byte[] getBinaryData()
	{
		// Returns the internal array, not a copy.
		return m_coData.m_aImageData;
	}
	
	/**
	 * returns the string value for this control
	 * @return the string value of the control
	 */
	public String getStringValue()
	{
		// With the int flag (128) set, m_sValue holds the ints, then "<|>", then the string.
		// "1;2<|>abc" gives "abc", while "1;2<|>" falls back to "1;2".
		if ( ( m_coData.m_nUsedFields & 128 ) == 128 )
		{
			// this contains additional data, that gets separated by <|>
			String sValue = m_coData.m_sValue;
			
			int nPos = sValue.indexOf( "<|>" );
			
			if ( nPos >= 0 )
			{
				String sStringValue = sValue.substring( nPos + 3 );
				
				if ( sStringValue.length() > 0 )
					return sStringValue;
				else
					return sValue.substring( 0, nPos );
			}
		}
		
		return m_coData.m_sValue;
		
	}
	
	/**
	 * sets the string value for this control
	 * @param _sValue the string value to set the control to
	 */
	public void setValue( String _sValue )
	{
		if ( _sValue != null )
		{
			// Keeps the int part up to and including the marker, so "1;2<|>old" set to "new"
			// becomes "1;2<|>new". Without a marker the whole value is replaced.
			if ( ( m_coData.m_nUsedFields & 128 ) == 128 )
			{
				// this contains additional data, that gets separated by <|>
				String sValue = m_coData.m_sValue;
				
				int nPos = sValue.indexOf( "<|>" );

				if ( nPos >= 0 )
				{
					String sNewValue = sValue.substring( 0, nPos + 3 );
					m_coData.m_sValue = sNewValue + _sValue;
					m_coData.m_nUsedFields  |= 16;

					return;
				}	
			}
			
			m_coData.m_sValue = _sValue;
			m_coData.m_nUsedFields  |= 16;
		}
	}
	
	/**
	 * returns the String value of this control converted to an int[]
	 * @return the string value converted to int[]
	 */
	public int[] getIntList()
	{
		// "4;x;7<|>abc" gives [4, 0, 7], because entries that don't parse become 0. Trailing empty
		// entries are dropped by split. No int flag, no marker, or nothing before it gives an
		// empty array.
		if ( ( m_coData.m_nUsedFields & 128 ) == 128 )
		{
			// this contains additional data, that gets separated by <|>
			String sValue = m_coData.m_sValue;
			
			int nPos = sValue.indexOf( "<|>" );
			
			if ( nPos >= 0 )
			{
				String sIntValue = sValue.substring( 0, nPos );
				
				if ( sIntValue.length() > 0 )
				{
					// the int values are stored before <|>, separated by ;
					String[] values = sIntValue.split( ";" );
					int[] nValues = new int[ values.length ];
					
					for ( int i = 0; i < values.length; i++  )
					{
						try
						{
							nValues[ i ] = Integer.parseInt( values[ i ] );
						}
						catch( NumberFormatException e )
						{
							// ignore it
							nValues[ i ] = 0;
						}
					}
					
					return nValues;
				}
			}
		}
		
		// return empty list
		return new int[ 0 ];
		
	}
	
	/**
	 * sets the int values for this control
	 * @param _nValues the integer array to set the control to
	 */
	public void setValues( int[] _nValues )
	{
		// check whether we already have values
		String sValue = m_coData.m_sValue;
		
		String sOldValue = m_coData.m_sValue;
		
		String sToStoreInClient = sValue;
		String sPlaceHolder = "<|>";
		
		// m_sValue must not be null here. Text after an existing marker is kept; with no marker,
		// the whole old value becomes the string part.
		int nPos = sOldValue.indexOf( sPlaceHolder );
		
		if ( nPos >= 0 )
		{
			// get data placed after <|> (if any)
			sToStoreInClient = sOldValue.substring( nPos + sPlaceHolder.length() );
		}
		
		// the list of int values is written as string before the <|> marker,
		// separated by ;, and the string value is kept after it
		StringBuffer buffIntValue = new StringBuffer();

		// [4, 7] with an old value of "abc" gives "4;7<|>abc". An empty array gives "<|>abc".
		for ( int i = 0; i < _nValues.length; i++ )
		{
			buffIntValue.append( String.valueOf( _nValues[ i ] ) );

			if ( i < _nValues.length - 1 )
				buffIntValue.append( ";" );
		}

		m_coData.m_sValue = buffIntValue.toString() + sPlaceHolder + sToStoreInClient;
		m_coData.m_nUsedFields |= 128;
	}
	
	/**
	 * returns the page of this control
	 * @return the page in which this control is located
	 */
	public int getPage()
	{
		// This is the page derived from the id in the constructors, or the one set by
		// updateMultiPageControlId.
		return m_coData.m_hwndItem;
	}
	
	/**
	 * sets the multi-page identifier for this control
	 * @param _nHwndItem the page number that the control is located on
	 */
	public void updateMultiPageControlId( int _nHwndItem )
	{
		// Keeps the low 12 control bits and replaces the page. Id 12293 (page 3, control 5) moved
		// to page 2 becomes 5 + 8192 = 8197.
		m_coData.m_nIDControl = ( m_coData.m_nIDControl & 0xFFF ) + ( _nHwndItem * 4096 );
		m_coData.m_hwndItem = _nHwndItem;
	}
}
