/*
 * An element handler that can also hand out the activities it gathered for linking.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.common.IBpelElementHandler;

import java.util.Collection;

public interface IBpelLinkElementHandler extends IBpelElementHandler
{
  Collection getActivitiesForLinking();
}
