/*
 * Contract for fetching the live messages of a list of process instances since a given date, keyed
 * by instance.
 */
package com.quadetro.aris.client.components.agebase.common.ims;

import com.quadetro.aris.client.components.agebase.common.data.livemessage.ALiveMessage;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IIMSServerAccess
{

	Map<AProcessInstance, List<ALiveMessage>> getLiveMessages( List<AProcessInstance> p_instanceList, Date p_since );

}
