/*
 * Gives static access to the designer's localized texts and icons. getBundle passes the locale to
 * AOEMResourceBundleFactory with a provider that names the bundle file "bodesigner". getIcon
 * resolves names through one shared AIconFactory subclass built with the "icons/" prefix.
 */
package com.quadetro.aris.client.components.bodesigner.resources;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

public class AResourceFactory
{
	/**
	 * The constructor is private because all members are static and the class is never
	 * instantiated.
	 */
	private AResourceFactory()
	{
	}
	
	public static IResourceBundle getBundle( Locale aLocale )
	{
		return ABODesignerBundle.getBundle( aLocale );
	}
	
	
	private static class ABODesignerBundle
	{
		public static IResourceBundle getBundle( Locale aLocale )
		{
			return AOEMResourceBundleFactory.getBundle( aLocale, new AOEMResourceBundleProvider()
				{
					public String getFileName() { return "bodesigner"; }
				}
			);
		}
	}

	/**
	 * Created once when the class loads, and shared by every getIcon call.
	 */
	private static ABODesignerIconsBundle g_icons = new ABODesignerIconsBundle();

	/**
	 * Im Ressourcenverzeichnis for Icons nachschlagen
	 * @param aResourceName Ressourcenname, z.B. "edit.gif"
	 * @return Icon
	 */
	public static Icon getIcon( String aResourceName )
	{
		return g_icons.getIconNormal( aResourceName );	
	}


	private static class ABODesignerIconsBundle extends AIconFactory
	{
		private ABODesignerIconsBundle()
		{
			super( "icons/");
		}
	}

}
