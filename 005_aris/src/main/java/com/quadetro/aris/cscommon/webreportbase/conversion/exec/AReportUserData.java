/*
 * Keeps report user data as a map from identifier to either a string or a byte array. The array
 * constructor fills the map from AUserData entries, and packUserData turns it back into an array.
 * The setters remove a key when given a null value and ignore a null key.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.report.execution.result.logic.AUserData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * An implementation of {@link IUserData}.
 */
public class AReportUserData implements IUserData {

	public static final String PROPERTY_CHANGED_OUTPUT_PATH = "PROPERTY_CHANGED_OUTPUT_PATH";

	private HashMap m_mapUserData;

	protected AReportUserData() {
		this.m_mapUserData = new HashMap();
	}

	/**
	 * A later entry with the same identifier overwrites an earlier one, so the map can end up
	 * smaller than the array.
	 */
	protected AReportUserData( AUserData[] _userData )
	{
		this.m_mapUserData = new HashMap();

		for (int i=0; i < _userData.length; i++) {
			this.m_mapUserData.put( _userData[i].m_sIdentifier, _userData[i].m_oData );
		}
	}

	protected AUserData[] packUserData()
	{
		AUserData[] data = new AUserData[ this.m_mapUserData.size() ];

		int i = 0;
		for (Iterator iter = this.m_mapUserData.entrySet().iterator(); iter.hasNext(); i++) {
			Map.Entry entry = (Map.Entry) iter.next();
			
			// Byte arrays keep their binary form; any other value is stored through its toString.
			if ( entry.getValue() instanceof byte[] )
				data[i] = new AUserData( (String) entry.getKey(), (byte[]) entry.getValue() );
			else			
				data[i] = new AUserData( (String) entry.getKey(), entry.getValue().toString() );
		}

		return data;
	}
	public String[] getPropertyNames()
	{
		String[] names = new String[ this.m_mapUserData.size() ];

	    int i = 0;
	    // Names come in HashMap iteration order, which is not defined.
	    for (Iterator iter = this.m_mapUserData.entrySet().iterator(); iter.hasNext(); i++) {
	        Map.Entry entry = (Map.Entry) iter.next();
	        names[i] = (String) entry.getKey();
	    }

		return names;
	}

	public Object getProperty(String _key) {
		Object value = this.m_mapUserData.get(_key);
		if (value!=null) return value;
		else return null;
	}

	public void setProperty(String _key, String _value) {
		if (_key != null) {
			if ( _value == null )
				this.m_mapUserData.remove( _key );
			else
				this.m_mapUserData.put( _key, _value );
		}
	}

	public void setPropertyBytes( String _key, byte[] _value )
	{
		if (_key != null)
		{
			if ( _value == null )
				this.m_mapUserData.remove( _key );
			else
				this.m_mapUserData.put( _key, _value );
		}
	}
}
