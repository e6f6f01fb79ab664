/*
 * Supplies the matrix designer's text bundle for a locale, loaded through the bundle factory with
 * a provider naming the file "matrix", and a collator for that locale set to primary strength, so
 * comparisons ignore case and accent differences.
 */
package com.quadetro.aris.common.matrixdesigner.drawing;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.Collator;
import java.util.Locale;

public class AMatrixBundle {

	public static IResourceBundle getBundle( Locale locale ) {
		return AOEMResourceBundleFactory.getBundle( locale, new AOEMResourceBundleProvider() {

			public String getFileName() {
				return "matrix";
			}
		} );
	}

	public static Collator getCollator( Locale locale ) {
		Collator collator = Collator.getInstance( locale );
		collator.setStrength( Collator.PRIMARY );
		return collator;
	}

}
