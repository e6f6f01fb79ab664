package com.quadetro.age.services.ims;

import com.quadetro.age.pa.ws.AGEFault;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * The live message service of the engine.
 */
public interface IIMSService
{
    /**
     * The messages of the given scopes sent since the date; a subject narrows them when given.
     */
    Collection<IMessage> retrieveMessages(String subject, List<IScope> scopes, Date since) throws AGEFault;
}
