/*
 * Holds one string option as a local working value plus a global value that is read from and
 * written back to the user configuration through the inherited mConfig. Construction loads the
 * global value, using the given default when the configuration supplies it, and copies it into the
 * local value. Local edits set the inherited changed flag, setLocalAsGlobal commits them, and a
 * new global value replaces the local one only while no local edit is pending.
 */
package com.quadetro.aris.client.components.simulation.control.logic;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;

public class ASimStringOption extends ASimOptionAdapter
{
    private String mStringLocalValue = "";
    private String mStringGlobalValue = "";

    protected ASimStringOption(final AUserPropertyType PropertyType, final String DefaultValue)
    {
        super();

        // Must be set before retrieveGlobalValue, which uses it as the lookup key in the
        // configuration.
        super.mUserPropertyType = PropertyType;

        this.retrieveGlobalValue(DefaultValue);

        this.setLocalToGlobal();
    }

    @Override
    protected void setLocalToGlobal()
    {
        this.mStringLocalValue = this.mStringGlobalValue;
    }

    @Override
    protected void setLocalAsGlobal()
    {
        this.setGlobalValue(this.mStringLocalValue);

        // Cleared only after setGlobalValue, so inside that call the flag is still true and the
        // local value is left as it is; afterwards the committed value counts as unchanged.
        super.mIsLocalValueChanged = false;

    }

    private void retrieveGlobalValue(final String DefaultValue)
    {
        this.mStringGlobalValue = super.mConfig.getStringProperty(super.mUserSectionType, super.mUserPropertyType, DefaultValue);
    }

    @Override
    protected String getLocalValue(final Double Dummy)
    {
        return this.mStringLocalValue;
    }

    @Override
    protected String getGlobalValue(final Double Dummy)
    {
        return this.mStringGlobalValue;
    }

    @Override
    protected void setLocalValue(final String Value)
    {
        this.mStringLocalValue = Value;

        super.mIsLocalValueChanged = true;
    }

    @Override
    protected void setGlobalValue(final String Value)
    {
        this.mStringGlobalValue = Value;

        // A pending local edit survives a global update: with local "A" edited and global set to
        // "B", local stays "A" until setLocalAsGlobal or setLocalToGlobal.
        if(!super.mIsLocalValueChanged)
        
            this.mStringLocalValue = this.mStringGlobalValue;    
        

        super.mConfig.setProperty(super.mUserSectionType, super.mUserPropertyType, this.mStringGlobalValue);
    }
}
