/*
 * Adds source and target arrows to line properties for the selected connection types. Each arrow
 * has a setter, a getter, an int-valued configured check and a not-configured reset.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

interface ICxnPropertiesSelection extends ILinePropertiesSelection
{
    int[] getCxnTypeNums();

    void setSourceArrow(final int arrow);
    int getSourceArrow();
    int isSourceArrowConfigured();

    void setSourceArrowNotConfigured();
    
    void setTargetArrow(final int arrow);
    int getTargetArrow();
    int isTargetArrowConfigured();

    void setTargetArrowNotConfigured();
}
