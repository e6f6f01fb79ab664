/*
 * Holds one wizard page of each of five types in public static fields, shared process-wide and
 * null until some code assigns them.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public class APageStorer
{

    public APageStorer()
    {
    }

    public static AMethodWizardBlueprintPage page1 = null;
    public static AMethodWizardOrgUnitsPage page2 = null;
    public static AMethodWizardUserRolePage page3 = null;
    public static AMethodWizardDocumentationPage page4 = null;
    public static AMethodWizardSystemLandscapePage page5 = null;

}
