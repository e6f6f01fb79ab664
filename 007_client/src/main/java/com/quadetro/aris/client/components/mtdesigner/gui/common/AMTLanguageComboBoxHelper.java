/*
 * Builds a combo box of the database languages available to the login of the first given node id.
 * Each entry is labelled in the client interface locale and sorted, and the login's database
 * language is preselected. getLanguages runs twice per box, once for the items and once inside
 * getDBLanguage. Because equality rests on the language id, the preselected instance can match its
 * twin in the list.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.common;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.text.ATextHelper;

import java.util.Arrays;
import java.util.Locale;

/**
 * 
 * Factory for a language combo box - given INodeId and IClientContainer 
 * 
 *
 */
public class AMTLanguageComboBoxHelper
{

	static public class AMTLanguageInfo implements Comparable
	{
		private final VLangInfo m_info;
		private final Locale m_locale;
		private final String m_text;
		
		/**
		 * Locale and label both come from the entry's locale id; the label is that locale's
		 * language name shown in displayLocale, for example German shown as Deutsch under a German
		 * interface.
		 */
		private AMTLanguageInfo( VLangInfo langInfo, Locale displayLocale )
		{
			m_info = langInfo;
			m_locale = ALocaleConverter.getLocale( m_info.m_localeId );
			m_text = ALocaleConverter.getLocale( m_info.m_localeId ).getDisplayLanguage( displayLocale );
		}

		public boolean equals( Object obj )
		{
			if( this == obj )
				return true;
			if(( obj instanceof AMTLanguageInfo ))
			{
				AMTLanguageInfo t_info = (AMTLanguageInfo)obj;
				// Equality compares only the language ids, ignoring locale and label.
				return ((Object) t_info.m_info.m_langId).equals(m_info.m_langId);
			}
			else
			{
				return false;
			}
		}

		public String toString()
		{
			return m_text;
		}

		public int compareTo( Object obj )
		{
			return ATextHelper.getStringComparator().compare( this, obj );
		}
		
		public Locale getLocale()
		{
			return m_locale;
		}
	}
	
	
	public static AComboBox getLanguageComboBox( INodeId[] nodeIds, IClientContainer clientContainer )
	{
		AMTLanguageInfo languages[] = getLanguages( nodeIds, clientContainer );
		AMTLanguageInfo current = getDBLanguage( nodeIds, clientContainer );
		
		AComboBox comboBox = new AComboBox( languages );
		comboBox.setSelectedItem( current );

		return comboBox;
	}
	
	
	/**
	 * Looks up the login's database language by id. When none matches, the first language in
	 * sorted order is returned, or null if there is none. nodeIds must hold at least one element.
	 */
	private static AMTLanguageInfo getDBLanguage( INodeId[] nodeIds, IClientContainer clientContainer )
	{
		VNodeId memberNodeId = getLoginInfo( nodeIds ).getDbLanguage().m_langId;
		
		AMTLanguageInfo languages[] = getLanguages( nodeIds, clientContainer );
		
		for(int i = 0; i < languages.length; i++ )
		{
			if( ((Object) languages[i].m_info.m_langId).equals( memberNodeId ) )
			{
				return languages[i];
			}
		}
		return languages.length > 0 ? languages[0] : null;
	}

	private static IArisLoginInfo getLoginInfo( INodeId[] nodeIds )
	{	
		// Only the first node id's database context supplies the login info; an empty array throws
		// ArrayIndexOutOfBoundsException here.
		return (IArisLoginInfo) nodeIds[0].getDatabaseContext().getLoginInfo();
	}
	
	private static AMTLanguageInfo[] getLanguages( INodeId[] nodeIds, IClientContainer clientContainer )
	{
		AMTLanguageInfo languages[];
		
		IArisLoginInfo loginInfo = getLoginInfo( nodeIds );
		VLangInfo langInfos[] = loginInfo.getAvailableLanguages();
		// A null language list yields an empty array, which leaves the combo box empty and makes
		// getDBLanguage return null.
		if( langInfos != null )
		{
			languages = new AMTLanguageInfo[langInfos.length];
			Locale locale = clientContainer.getLocaleController().getInterfaceLocale();
			for( int i = 0; i < langInfos.length; i++ )
			{
				languages[i] = new AMTLanguageInfo( langInfos[i], locale );
			}
			// Sorting goes through AMTLanguageInfo.compareTo.
			Arrays.sort( languages );
		}
		else
		{
			languages = new AMTLanguageInfo[0];
		}
		return languages;
	}

}
