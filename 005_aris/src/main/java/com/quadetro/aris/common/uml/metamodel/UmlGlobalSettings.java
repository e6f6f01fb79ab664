package com.quadetro.aris.common.uml.metamodel;

import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

/**
 * Global defaults for tooltips, consistency checks, association deletion and per-SettingsKey
 * symbol styling. Observers are notified through GlobalSettingsChangedHint.
 */
public interface UmlGlobalSettings
extends Observable {

	/**
	 * This hint carries no information object. Under UpdateHint.equals, two of them with the same
	 * originator are therefore equal.
	 */
	public static class GlobalSettingsChangedHint extends UpdateHint {}

	// ********** ToolTips **********

	boolean areToolTipsEnabled(TooltipKind kind);

	/**
	 * Setters in this interface take the value first and the key second, while getters take only
	 * the key.
	 */
	void enableToolTips(TooltipKind kind, boolean enabled);

	// ********** ConsistencyChecks **********

	boolean areConsistencyChecksEnabled();
	
	void enableConsistencyChecks(boolean enabled);
	
	void enableConsistencyChecksButDoNotSave(boolean enabled);
	
	// ********** Misc **********

	/**
	* Liefert, ob Assoziationen automatisch gelöscht werden.
	*/
	boolean autoDeleteAssociations();
	
	/**
	* Setzt die Einstellung für {@code autoDeleteAssociations()}.
	*/
	void setAutoDeleteAssociations(boolean autoDeleteAssociations);
	
	// ********** FillBrushes **********

	/**
	* Liefert den Default-Füllstil für Symbole des übergebenen {@code archtypeKey}.
	*/
	AGraphicsBrush getDefaultFillBrush(SettingsKey archtypeKey);

	/**
	* Setzt den übergebenen {@code brush} als neuen Default-Füllstil für Symbole des
	* übergebenen {@code archetypeKey}.
	*/
	void setDefaultFillBrush(AGraphicsBrush brush, SettingsKey archetypeKey);

	// ********** GraphicsPens **********

	/**
	* Liefert den Default-Umrandungsstift für Symbole des übergebenen {@code archetypeKey}.
	*/
	AGraphicsPen getDefaultGraphicsPen(SettingsKey archetypeKey);

	/**
	* Setzt den übergebenen {@code pen} als neuen Default-Umrandungsstift für Symbole des
	* übergebenen {@code archtypeKey}.
	*/
	void setDefaultGraphicsPen(AGraphicsPen pen, SettingsKey archtypeKey);
	
	// ********** Roundness **********

	int getDefaultRoundness(SettingsKey archtypeKey);

	/**
	 * The interface sets no range for roundness, text alignment or display options. Any limits
	 * come from the implementation.
	 */
	void setDefaultRoundness(int round, SettingsKey archtypeKey);
	
	// ********** Shading **********

	boolean getDefaultShading(SettingsKey archetypeKey);

	void setDefaultShading(boolean shading, SettingsKey archetypeKey);
	
	// ********** DisplayOptions **********

	String getDefaultDisplayOptions();

	void setDefaultDisplayOptions(String str);

	// ********** FontDescriptor **********

	IGUID getDefaultFontDescriptorGuid(SettingsKey archetypeKey);

	void setDefaultFontDescriptorGuid(IGUID fontDescrGuid, SettingsKey archetypeKey);

	// ********** DisplayAsPostit **********
	
	boolean getDefaultDisplayAsPostit(SettingsKey archetypeKey);

	void setDefaultDisplayAsPostit(boolean flag, SettingsKey archetypeKey);
	
	// ********** TextAlignment **********
	
	int getDefaultTextAlignment(SettingsKey archetypeKey);

	void setDefaultTextAlignment(int val, SettingsKey archetypeKey);

}
