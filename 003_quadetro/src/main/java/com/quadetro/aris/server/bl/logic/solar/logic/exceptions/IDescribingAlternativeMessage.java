/*
 * A describing message that also offers alternative strings.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.exceptions;

import java.util.Collection;

public interface IDescribingAlternativeMessage extends IDescribingMessage
{
	Collection<String> getAlternatives();
}
