/*
 * Defines the property contract for a human-task model, on top of IStandardDataModel. It covers
 * text, an owner reference, three array-valued collections, integer and boolean settings, and
 * TimePeriod values. Each property has a getter and a setter. The three arrays also have an add
 * method, which extends the current contents instead of replacing them.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.humantask;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefNotifySetting;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefPara;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefWPInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModel;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.TimePeriod;

public interface IHumanTaskDataModel extends
    IStandardDataModel
{
	public String getDescription();
	public void setDescription(String description);	

	public String getSubject();
	public void setSubject(String subject);

	public IObjDefInfo getOwner();
	public void setOwner(IObjDefInfo owner);
  
	public String getNotifyReminder();
	public void setNotifyReminder(String text);
  
	public IObjDefPara[] getTaskParams();
	public void setTaskParams(IObjDefPara[] payloads);  
	/**
	 * Set replaces the whole array, while add appends to the array already held. Callers that want
	 * to keep earlier entries must use the add method.
	 */
	public void addTaskParams(IObjDefPara[] paras);
  
	/**
	 * Assignees are typed as IObjDefWPInfo entries, which the handler builds from the
	 * workflow-pattern attribute.
	 */
	public IObjDefWPInfo[] getAssignees();
	public void setAssignees(IObjDefWPInfo[] assignees);
	public void addAssignees(IObjDefWPInfo[] assignees);

	public IObjDefNotifySetting[] getNotifySettings();
	public void setNotifySettings(IObjDefNotifySetting[] payloads);
	public void addNotifySettings(IObjDefNotifySetting[] notifySettings);

        public int getPriority();
        public void setPriority(int priority);

        public TimePeriod getExpiration();
        public void setExpiration(TimePeriod expiration);

        /**
         * Uses the get prefix for a boolean property, and getUseDueDate follows the same pattern.
         */
        public boolean getAdhocRouting();
        public void setAdhocRouting(boolean adhocRouting);

        public boolean getUseDueDate();
        public void setUseDueDate(boolean useDueDate);

        /**
         * Outcomes are held as one String rather than an array.
         */
        public String getOutcomes();
        public void setOutcomes(String outcomes);

        public int getNotifyFrequency();
        /**
         * The parameter name durationMinuets is only a name. The value is stored as a plain int
         * with no unit conversion.
         */
        public void setNotifyFrequency(int durationMinuets);
        
        public int getNotifyStart();
        public void setNotifyStart(int durationMinuets);
        
        public TimePeriod getNotifyDuration();
        public void setNotifyDuration(TimePeriod notifyDuration);

}
