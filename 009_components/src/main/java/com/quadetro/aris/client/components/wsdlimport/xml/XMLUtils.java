package com.quadetro.aris.client.components.wsdlimport.xml;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * 
 * Common Utilities
 */
public final class XMLUtils
{
	/**
	 * - private constructor 
	 * -prohibit creating an instance for static-class 
	 */
	private XMLUtils()
	{
	}

	/**
	 * Creates an URI
	 * 
	 * @param baseURI
	 *            base uri
	 * @param relativeURI
	 *            relative uri to resolve as string
	 * @return an uri
	 * @throws URISyntaxException
	 */
	public static URI createURI(URI baseURI, String relativeURI) throws URISyntaxException
	{
		URI resultUri = new URI(relativeURI);
		
		if(!resultUri.isAbsolute() && baseURI != null)
			resultUri = baseURI.resolve(resultUri);
		return resultUri;
	}
}
