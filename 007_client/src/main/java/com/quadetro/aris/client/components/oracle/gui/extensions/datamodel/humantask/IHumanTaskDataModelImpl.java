/*
 * Stores every human-task property in its own field. The constructor gives each field a non-null
 * starting value: empty strings, zero-length arrays, an owner with a null definition and empty
 * name, fresh TimePeriod objects, and -1 for the integer settings. Setters store the given
 * reference as is, and getters return the stored reference, so arrays handed in or out are shared
 * with the caller. The add methods build a new array from the old and new contents through static
 * concat helpers, and then replace the field.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.humantask;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefNotifySetting;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefPara;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefWPInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModelImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.TimePeriod;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IHumanTaskDataModelImpl
    extends IStandardDataModelImpl
    implements IHumanTaskDataModel
{
	private String    m_description;
	private String    m_subject;
	private String    m_notifyReminder;
	private IObjDefInfo   m_owner;
	private IObjDefPara[] m_taskParams;
	private IObjDefWPInfo[] m_assignees;
	private IObjDefNotifySetting[] m_taskNotifies;
        private int m_priority;
        private TimePeriod m_expiration;
        /**
         * Neither boolean is touched by the constructor, so both start as false by Java default.
         */
        private boolean m_adhocrouting;
        private boolean m_useDueDate;
        /**
         * Unlike the other fields, these four have no m_ prefix. The getters and setters below
         * refer to them directly.
         */
        private String outcomes;
        private int notifyFrequency;
        private int notifyStart;
        private TimePeriod notifyDuration;
	
	/**
	 * resetData is only passed on to the superclass; this constructor then sets its own defaults
	 * regardless of its value.
	 */
	public IHumanTaskDataModelImpl(IArisMetaModel arisMetaModel, boolean resetData)
  {
	  super(arisMetaModel,resetData);
	  m_description = "";
	  m_subject="";
	  m_notifyReminder = "";
	  // A placeholder owner means getOwner returns a non-null object before setOwner is ever
	  // called.
	  m_owner = new IObjDefInfoImpl(null, "");
	  // Zero-length arrays let the add methods concatenate straight away, without a null check.
	  m_taskParams = new IObjDefPara[0];
	  m_assignees = new IObjDefWPInfo[0];
	  m_taskNotifies = new IObjDefNotifySetting[0];
          // Priority, notify frequency and notify start stay at -1 until their setters are called.
          m_priority = -1;
          m_expiration = new TimePeriod();
          outcomes = "";
          notifyFrequency = -1;
          notifyStart = -1;
          notifyDuration = new TimePeriod();
  }

	public String getDescription()
	{
	    return m_description;
	}

	public void setDescription(String description)
	{
	    m_description = description;
	}

	public String getSubject()
	{
	    return m_subject;
	}

	public void setSubject(String subject)
	{
	    m_subject = subject;
	}

	public 	IObjDefInfo getOwner()
	{
	    return m_owner;
	}

	public void setOwner(IObjDefInfo owner)
	{
	    m_owner = owner;
	}

	public String getNotifyReminder()
	{
	    return m_notifyReminder;
	}

	public void setNotifyReminder(String text)
	{
	    m_notifyReminder = text;
	}
  
	/**
	 * @return Returns the m_TaskParams.
	 */
	public IObjDefPara[] getTaskParams()
	{
	    return m_taskParams;
	}
	
	/**
	 * This sets a new TaskParams
	 * @param taskParam The parameters
	 */
	public void setTaskParams(IObjDefPara[] taskParam)
	{
	    // The caller's array is stored without copying. If null is stored here, a later
	    // addTaskParams throws NullPointerException inside Arrays.asList. The same holds for
	    // setAssignees and setNotifySettings.
	    m_taskParams = taskParam;
	}	
	
	public void addTaskParams(IObjDefPara[] taskParams)
	{
	    // For example, two held parameters plus three passed in give a new array of five, with the
	    // old entries first. Duplicates are kept and nothing is sorted.
	    m_taskParams = concatObjDefPara(m_taskParams,taskParams);
	}

	/**
	 * @return Returns the m_assignees.
	 */
	public IObjDefWPInfo[] getAssignees()
	{
	    return m_assignees;
	}
	
	/**
	 * This sets a new assignee
	 * @param assignees The parameters
	 */
	public void setAssignees(IObjDefWPInfo[] assignees)
	{
	    m_assignees = assignees;
	}	
	
	public void addAssignees(IObjDefWPInfo[] assignees)
	{
		m_assignees = concatObjDefAssigneeInfo(m_assignees,assignees);
	}

	/**
	 * @return Returns the m_notify setting.
	 */
	public IObjDefNotifySetting[] getNotifySettings()
	{
	    return m_taskNotifies;
	}
	
	/**
	 * This sets a new taskNotifies
	 * @param notifies The parameters
	 */
	public void setNotifySettings(IObjDefNotifySetting[] notifies)
	{
	    m_taskNotifies = notifies;
	}	
	
	public void addNotifySettings(IObjDefNotifySetting[] notifies)
	{
	    m_taskNotifies = concatObjDefNotifySettings(m_taskNotifies, notifies);
	}
	
       public int getPriority() {
            return m_priority;
        }

        public void setPriority(int priority) {
            this.m_priority = priority;
        }

    public TimePeriod getExpiration() {
            return m_expiration;
        }

    public void setExpiration(TimePeriod expiration) {
            this.m_expiration = expiration;
        }

    public boolean getAdhocRouting() {
            return m_adhocrouting;
        }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field. The same applies to the setters below.
     */
    public void setAdhocRouting(boolean m_adhocrouting) {
            this.m_adhocrouting = m_adhocrouting;
        }

    public boolean getUseDueDate() {
            return m_useDueDate;
        }

    public void setUseDueDate(boolean m_usedueDate) {
            this.m_useDueDate = m_usedueDate;
        }

    public String getOutcomes() {
        return this.outcomes;
    }

    public void setOutcomes(String m_outcome) {
        this.outcomes=m_outcome;
    }

    public int getNotifyFrequency() {
        return notifyFrequency;
    }

    public void setNotifyFrequency(int notifyFrequency) {
        this.notifyFrequency = notifyFrequency;
    }
    
    public int getNotifyStart() {
        return notifyStart;
    }

    public void setNotifyStart(int notifyStart) {
        this.notifyStart = notifyStart;
    }
               
    public TimePeriod getNotifyDuration() {
        return notifyDuration; 
    }
    
    public void setNotifyDuration(TimePeriod notifyDuration) {
        this.notifyDuration = notifyDuration;
    }

	/**
	 * Copies the first array into an ArrayList, appends the second, then copies into a new array
	 * of exactly the combined size. Neither input array is modified, and null elements are carried
	 * over. The other concat helpers work the same way for their element types.
	 */
	private static IObjDefWPInfo[] concatObjDefAssigneeInfo(IObjDefWPInfo[] array1,IObjDefWPInfo[] array2)
	{
	  List<IObjDefWPInfo> list = new ArrayList<IObjDefWPInfo>(Arrays.asList(array1));
	  list.addAll(Arrays.asList(array2));
	  IObjDefWPInfo[] newArray = list.toArray(new IObjDefWPInfo[list.size()]);
	  return newArray;
	}

	private static IObjDefInfo[] concatObjDefInfo(final IObjDefInfo[] array1, final IObjDefInfo[] array2)
	{
	  List<IObjDefInfo> list = new ArrayList<IObjDefInfo>(Arrays.asList(array1));
	  list.addAll(Arrays.asList(array2));
	  IObjDefInfo[] newArray = list.toArray(new IObjDefInfo[list.size()]);
	  return newArray;
	}

	private static IObjDefPara[] concatObjDefPara(final IObjDefPara[] array1, final IObjDefPara[] array2)
	{
	  List<IObjDefPara> list = new ArrayList<IObjDefPara>(Arrays.asList(array1));
	  list.addAll(Arrays.asList(array2));
	  IObjDefPara[] newArray = list.toArray(new IObjDefPara[list.size()]);
	  return newArray;
	}

	private static IObjDefNotifySetting[] concatObjDefNotifySettings(final IObjDefNotifySetting[] array1, final IObjDefNotifySetting[] array2)
	{
	  List<IObjDefNotifySetting> list = new ArrayList<IObjDefNotifySetting>(Arrays.asList(array1));
	  list.addAll(Arrays.asList(array2));
	  IObjDefNotifySetting[] newArray = list.toArray(new IObjDefNotifySetting[list.size()]);
	  return newArray;
	}
}
