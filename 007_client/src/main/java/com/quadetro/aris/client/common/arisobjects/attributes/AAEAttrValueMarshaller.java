/*
 * Declares an empty class; marshalling is done by AAEAttrValue's marshall and unmarshall.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

public class AAEAttrValueMarshaller
{
}
