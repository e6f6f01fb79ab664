/*
 * Wraps a mutable AControlValue record that describes one dialog control's state. The
 * m_nUsedFields bit mask records which parts have been set: 2 enabled, 4 focus, 8 visible, 0x10
 * string, 0x20 string list, 0x40 image, 0x80 integer list. Each setter writes the record and
 * raises its bit, and modify() reads those bits to take over only the parts a source value
 * carries. The integer list has no field of its own: it is kept as a ';'-joined prefix of m_sValue
 * before a "<|>" marker, so getStringValue, setValue, getIntList and setValues(int[]) all work on
 * the text around that marker. The control ID also carries a page index above its low twelve bits,
 * and fromCO and toCO share the record itself rather than a copy.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.cltech.common.core.webreportbase.AControlValue;
import com.quadetro.report.execution.result.IDialogControlValue;

public class ADialogControlValue implements IDialogControlValue
{
	private AControlValue m_coData;
	
	/**
	 * Leaves m_coData null, so it serves only fromCO, which fills the field right after.
	 */
	private ADialogControlValue()
	{
	}
	
	/**
	 * Starts with no used-field bits, enabled, visible and without focus, with empty text, an
	 * empty list and an empty image.
	 */
	public ADialogControlValue (long in_nDlgControlID)
	{
		m_coData = new AControlValue();
		m_coData.m_nIDControl = in_nDlgControlID;
		m_coData.m_aImageData = new byte[0];
		m_coData.m_lstValues = new String[0];
		m_coData.m_bEnabled = true;
		m_coData.m_bHasFocus = false;
		m_coData.m_bVisible = true;
		// Berechnung der Page / Tab-Seite (=Control-ID div 0x1000 (4096))
		long lPageControl = 4096;
		// The low twelve bits are the control's own number, and the rest divided by 4096 is its
		// page. ID 0x2005 (8197) gives lTemp 5 and page 8192/4096 = 2, while any ID below 4096
		// gives page 0.
		long lTemp = in_nDlgControlID & 0xfff;
		if ((in_nDlgControlID - lTemp) > 0)
		{
			m_coData.m_hwndItem = (int)((in_nDlgControlID - lTemp)/lPageControl);
		}
		else
		{
			m_coData.m_hwndItem = 0;
		}
		m_coData.m_sValue = "";
		m_coData.m_nUsedFields = 0;
	}
	
	public ADialogControlValue (long in_nDlgControlID, String in_sValue)
	{
		m_coData = new AControlValue();
		m_coData.m_nIDControl = in_nDlgControlID;
		// Berechnung der Page / Tab-Seite (=Control-ID div 0x1000 (4096))
		long lPageControl = 4096;
		long lTemp = in_nDlgControlID & 0xfff;
		if ((in_nDlgControlID - lTemp) > 0)
		{
			m_coData.m_hwndItem = (int)((in_nDlgControlID - lTemp)/lPageControl);
		}
		else
		{
			m_coData.m_hwndItem = 0;
		}
		m_coData.m_aImageData = new byte[0];
		m_coData.m_lstValues = new String[0];
		// setValue ignores null, so a null text sets no string bit and leaves m_sValue unset by
		// this constructor; a non-null text raises bit 0x10.
		setValue(in_sValue);
	}

	public ADialogControlValue (long in_nDlgControlID, byte[] aPictureData)
	{
		m_coData = new AControlValue();
		m_coData.m_nIDControl = in_nDlgControlID;
		// Berechnung der Page / Tab-Seite (=Control-ID div 0x1000 (4096))
		long lPageControl = 4096;
		long lTemp = in_nDlgControlID & 0xfff;
		if ((in_nDlgControlID - lTemp) > 0)
		{
			m_coData.m_hwndItem = (int)((in_nDlgControlID - lTemp)/lPageControl);
		}
		else
		{
			m_coData.m_hwndItem = 0;
		}
		m_coData.m_aImageData = aPictureData;
		m_coData.m_lstValues = new String[0];
		m_coData.m_sValue = "";
		// 64 is the image bit 0x40 on its own, so the picture is the only part marked as set.
		m_coData.m_nUsedFields = 64;
	}
	
	static ADialogControlValue fromCO (AControlValue in_co)
	{
		ADialogControlValue copy = new ADialogControlValue();
		copy.m_coData = in_co;
		return copy;
	}
	
	AControlValue toCO()
	{
		return m_coData;
	}
	
	public ADialogControlValue copy()
	{
		// Starts from the single-ID constructor's defaults and then overwrites them from this
		// record; the page is copied rather than recomputed from the ID.
		ADialogControlValue newControlValue = new ADialogControlValue(m_coData.m_nIDControl);
		newControlValue.m_coData.m_bEnabled = m_coData.m_bEnabled;
		newControlValue.m_coData.m_bHasFocus = m_coData.m_bHasFocus;
		newControlValue.m_coData.m_bVisible = m_coData.m_bVisible;
		newControlValue.m_coData.m_hwndItem = m_coData.m_hwndItem;	
		newControlValue.m_coData.m_nUsedFields = m_coData.m_nUsedFields;
		// The integer list lives inside m_sValue, so copying the text and the flag mask carries it
		// over as well.
		newControlValue.m_coData.m_sValue = m_coData.m_sValue;
		// Arrays are deep-copied only when their flag is set; otherwise the copy gets empty
		// arrays.
		if (isStringArrayValueAvailable()) {
			newControlValue.m_coData.m_lstValues = new String[m_coData.m_lstValues.length];
			System.arraycopy(m_coData.m_lstValues, 0, newControlValue.m_coData.m_lstValues, 0, m_coData.m_lstValues.length);
		} else
			newControlValue.m_coData.m_lstValues = new String[0];
		if (isImageValueAvailable()) {
			newControlValue.m_coData.m_aImageData = new byte[m_coData.m_aImageData.length];
			System.arraycopy(m_coData.m_aImageData, 0, newControlValue.m_coData.m_aImageData, 0, m_coData.m_aImageData.length);
		} else
			newControlValue.m_coData.m_aImageData = new byte[0];
		return newControlValue;
	}
	
	/**
	 * Only parts flagged in source are taken over. The integer list is applied last, so
	 * setValues(int[]) puts its index prefix in front of whatever text the earlier setValue left
	 * after the marker.
	 */
	void modify (ADialogControlValue source)
	{
		if (source.isStringValueAvailable())
			setValue(source.getStringValue());
		if (source.isVisibleValueAvailable())
			setVisible(source.isVisible());
		if (source.isFocusValueAvailable())
			setFocus(source.hasFocus());
		if (source.isEnabledValueAvailable())
			setEnabled(source.isEnabled());
		if (source.isStringArrayValueAvailable())
			setValues(source.getValueList());
		if (source.isImageValueAvailable())
			setBinaryData(source.getBinaryData());
		if (source.isIntArrayValueAvailable())
			setValues(source.getIntList());
	}
	
	
	public void setBinaryData(byte[] source)
	{
		// Copies into a new array, so later changes to the caller's array do not reach this
		// record.
		m_coData.m_aImageData = new byte[source.length];
		System.arraycopy(source, 0, m_coData.m_aImageData, 0, source.length);
		m_coData.m_nUsedFields |= 0x40;
	}

	public boolean isEnabled()
	{
		return m_coData.m_bEnabled;
	}
	
	public void setEnabled(boolean enable)
	{
		m_coData.m_bEnabled = enable;
		m_coData.m_nUsedFields |= 2;
	}
	
	public boolean hasFocus()
	{
		return m_coData.m_bHasFocus;
	}
	
	public void setFocus(boolean focus)
	{
		m_coData.m_bHasFocus = focus;
		m_coData.m_nUsedFields |= 4;
	}

	public boolean isVisible()
	{
		return m_coData.m_bVisible;
	}	
	
	public void setVisible(boolean visible)
	{
		m_coData.m_bVisible = visible;
		m_coData.m_nUsedFields |= 8;
	}
	
	public long getDlgControlID()
	{
		return m_coData.m_nIDControl;
	}
	
	public int getUsedFields()
	{
		return m_coData.m_nUsedFields;
	}
	
	public boolean isIntArrayValueAvailable()
	{
		return (m_coData.m_nUsedFields & 0x80) == 128;
	}

	public boolean isImageValueAvailable()
	{
		return (m_coData.m_nUsedFields & 0x40) == 64;
	}

	public boolean isStringArrayValueAvailable()
	{
		return (m_coData.m_nUsedFields & 0x20) == 32;
	}

	public boolean isStringValueAvailable()
	{
		return (m_coData.m_nUsedFields & 0x10) == 16;
	}

	public boolean isVisibleValueAvailable()
	{
		return (m_coData.m_nUsedFields & 8) == 8;
	}

	public boolean isFocusValueAvailable()
	{
		return (m_coData.m_nUsedFields & 4) == 4;
	}

	public boolean isEnabledValueAvailable()
	{
		return (m_coData.m_nUsedFields & 2) == 2;
	}

	public String[] getValueList()
	{
		return m_coData.m_lstValues;
	}
	
	public void setValues (String[] values)
	{
		if (values != null)
		{
			// Keeps the caller's array rather than a copy; a null array changes nothing and raises
			// no bit.
			m_coData.m_lstValues = values;
			m_coData.m_nUsedFields |= 0x20;
		}
	}
	
	public byte[] getBinaryData()
	{
		return m_coData.m_aImageData;
	}
	
	public String getStringValue()
	{
		// With the integer-list bit set, the text is what follows the marker, so "1;3<|>Tab"
		// returns "Tab". Without that bit the whole m_sValue is returned unchanged.
		if ((m_coData.m_nUsedFields & 0x80) == 128)
		{
			// Name der ausgewaehlten Tabs sind vor dem "<|>"
			String tempStr = m_coData.m_sValue;
			int pos = tempStr.indexOf("<|>");
			if (pos >= 0)
				return tempStr.substring(pos + 3);
			else
				return m_coData.m_sValue;
		}
		else
			return m_coData.m_sValue;
	}
	
	public void setValue(String s)
	{
		if (s != null)
		{
			if ((m_coData.m_nUsedFields & 0x80) == 128)
			{
				// Name der ausgewaehlten Tabs sind jetzt vor "<|>"
				String tempStr = m_coData.m_sValue;
				int pos = tempStr.indexOf("<|>");
				// When the marker is present, only the text after it is replaced and the index
				// prefix stays: "1;3<|>Tab" with "Info" becomes "1;3<|>Info". Bit 0x10 is not
				// raised on this path.
				if (pos >= 0)
					m_coData.m_sValue = tempStr.substring(0, pos + 3) + s;
				else
				{
					m_coData.m_sValue = s;
					m_coData.m_nUsedFields |= 0x10;
				}
			}
			else
			{
				m_coData.m_sValue = s;
				m_coData.m_nUsedFields |= 0x10;
			}
		}
	}
	
	
	public int[] getIntList()
	{
		// Parses the part before the marker, so "1;x;3<|>Tab" gives [1, 0, 3] because an entry
		// that cannot be parsed becomes 0. An empty prefix, a missing marker or a clear 0x80 bit
		// gives an empty array.
		if ((m_coData.m_nUsedFields & 0x80) == 128)
		{
			String tempStr = m_coData.m_sValue;
			// Index der ausgewaehlten Tabs sind vor "<|>"
			int pos = tempStr.indexOf("<|>");
			if (pos >= 0)
			{
				String val = tempStr.substring(0, pos);
				if (val.length() > 0)
				{
					String[] sa = val.split(";");
					int[] ia = new int[sa.length];
					for (int i=0; i<sa.length; i++)
					{
						try
						{
							ia[i] = (Integer.parseInt(sa[i]));
						}
						catch (NumberFormatException e)
						{
							ia[i] = 0; // Ответ при ошибке преобразования
						}
					}
					return ia;
				}
			}
		}
		return new int[0];
		
	}
	
	public void setValues (int[] values)
	{
		// Keeps only the text after any existing marker, which drops an old index prefix, and then
		// writes the new indices in front. [1, 3] over "Tab" gives "1;3<|>Tab", and an empty array
		// still writes the marker, giving "<|>Tab".
		String saveStr = m_coData.m_sValue;
		String tempStr = m_coData.m_sValue;
		// Name der ausgewaehlten Tabs sind vor "<|>"
		int pos = tempStr.indexOf("<|>");
		if (pos >= 0)
			saveStr = tempStr.substring(pos + 3);
		else
			saveStr = tempStr;
		
		// Indices werden durch ";" getrennt und aus dem int-Array in den String uebernommen
		StringBuffer res = new StringBuffer();
		for (int i=0; i<values.length; i++)
		{
			res.append(String.valueOf(values[i]));
			if (i < (values.length-1))
				res.append(";");
		}
		// Hinten den mitgesicherten String des aktiven Tabs wieder anhaengen
		res.append("<|>");
		res.append(saveStr);
		m_coData.m_sValue = res.toString();
		m_coData.m_nUsedFields |= 0x80;
	}	
	
	/**
	 * Returns the page held in m_hwndItem, which the constructors derive from the ID and
	 * updateMultiPageControlId overwrites.
	 */
	public int getPage()
	{
		return m_coData.m_hwndItem;
	}

	/**
	 * Keeps the low twelve bits of the ID and puts the page above them, so ID 0x2005 moved to page
	 * 3 becomes 0x3005 (12293). m_hwndItem is updated too, so getPage agrees with the new ID.
	 */
	public void updateMultiPageControlId(int in_nPageIdx)
	{
		// Controltype im Format "htwndItem*0x1000+controlID" errechnen (0x1000 = 4096)
		m_coData.m_nIDControl = (m_coData.m_nIDControl & 0xfff) + (in_nPageIdx*4096);
		m_coData.m_hwndItem = in_nPageIdx;
	}	

}
