/*
 * Contract for a processor whose attrMaintain call runs maintenance, returns a raw Set and may
 * throw AException.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor;

import com.quadetro.aris.common.AException;

import java.util.Set;

public interface IItemProcessor
{
	public abstract Set attrMaintain () throws AException;
}
