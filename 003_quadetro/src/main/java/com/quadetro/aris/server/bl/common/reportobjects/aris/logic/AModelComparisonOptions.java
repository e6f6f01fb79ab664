/*
 * Collects model-comparison flags in one AModelCompOptions created at construction. Each public
 * setter forwards its boolean to the matching setter on that object, without any checks. The
 * package-private getOptions hands the same configured object to other code in this package, so
 * flags set before or after that call are visible through it.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelCompOptions;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelComparisonOptions;

public class AModelComparisonOptions
	implements IModelComparisonOptions
{

    public AModelComparisonOptions()
    {
        // Created eagerly so that every setter can forward without a null check.
        m_options = new AModelCompOptions();
    }

    /**
     * Returns the field itself, not a copy, so later setter calls still change what the caller
     * holds.
     */
    AModelCompOptions getOptions()
    {
        return m_options;
    }

    public void setModelProperties(boolean compare)
    {
        m_options.setModelProperty(compare);
    }

    public void setItemExistingOnlyInFirstModel(boolean compare)
    {
        m_options.setItemExistingOnlyInFirstModel(compare);
    }

    public void setItemExistingOnlyInSecondModel(boolean compare)
    {
        m_options.setItemExistingOnlyInSecondModel(compare);
    }

    public void setModifiedItemsExistingInBothModel(boolean compare)
    {
        m_options.setModifiedItemsExistingInBothModel(compare);
    }

    public void setObjectDefinition(boolean compare)
    {
        m_options.setObjectDefinition(compare);
    }

    public void setObjectOccurrences(boolean compare)
    {
        m_options.setObjectOccurrences(compare);
    }

    public void setObjectAppearence(boolean compare)
    {
        m_options.setObjectAppearence(compare);
    }

    public void setObjectPositionSize(boolean compare)
    {
        m_options.setObjectPositionSize(compare);
    }

    public void setObjectAttributePlacements(boolean compare)
    {
        m_options.setObjectAttributePlacements(compare);
    }

    public void setConnectionDefinition(boolean compare)
    {
        m_options.setConnectionDefinition(compare);
    }

    public void setConnectionOccurrences(boolean compare)
    {
        m_options.setConnectionOccurrences(compare);
    }

    public void setConnectionAppearences(boolean compare)
    {
        m_options.setConnectionAppearences(compare);
    }

    public void setConnectionPoints(boolean compare)
    {
        m_options.setConnectionPoints(compare);
    }

    public void setConnectionAttributePlacements(boolean compare)
    {
        m_options.setConnectionAttributePlacements(compare);
    }

    public void setGfxObjects(boolean compare)
    {
        m_options.setGfxObjects(compare);
    }

    /**
     * Forwards to the singular setOleObject on the options object.
     */
    public void setOleObjects(boolean compare)
    {
        m_options.setOleObject(compare);
    }

    public void setFreeformtTexts(boolean compare)
    {
        m_options.setFreeformtTexts(compare);
    }

    public String toString()
    {
        // Labels the instance by its hash in hex; a hashCode of 255 gives
        // "ModelComparisonOptions@ff".
        return (new StringBuilder("ModelComparisonOptions@")).append(Integer.toHexString(hashCode()))
            .toString();
    }

    /**
     * Only field; assigned solely in the constructor and never replaced afterwards.
     */
    private AModelCompOptions m_options;
}
