package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

/**
 * XSLT {@link URIResolver} for resolving links to XSLT stylesheets from the same package.
 */
class APortalURIResolver implements URIResolver {
  private static final APortalURIResolver URI_RESOLVER = new APortalURIResolver();
  private static final String RESOLVE_PREFIX;
  
  static {
    // Dots become slashes and a leading slash is added so getResourceAsStream searches from the
    // classpath root. For example, package a.b gives "/a/b/xslt/".
    StringBuilder sb = new StringBuilder(APortalURIResolver.class.getPackage().getName().replaceAll("\\.", "/"));
    sb.insert(0, "/");
    sb.append("/xslt/");
    RESOLVE_PREFIX = sb.toString();
  }
  
  /**
   * @return the one and only {@link APortalURIResolver} instance.
   */
  public static APortalURIResolver getInstance() {
    return URI_RESOLVER;    
  }

  private APortalURIResolver() {}
  
  /**
   *  Resolves the given href. This href refers to some resource path below the <code>xslt</code>
   *  folder of the package in which this class lies.
   *  
   *  @param href the href that we want to resolve.
   */
  public Source resolve(String href, String base) throws TransformerException {
    // The base argument is ignored. Every href, including nested imports, is read relative to the
    // xslt folder of this package.
    return new StreamSource(APortalURIResolver.class.getResourceAsStream(RESOLVE_PREFIX + href));
  }
}
