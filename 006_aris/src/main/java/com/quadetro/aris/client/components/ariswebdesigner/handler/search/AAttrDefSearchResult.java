/*
 * Represents one hit of the search text inside an attribute definition's plain text for a given
 * locale. It is identified by its object, hit index, definition and locale, and serves as a hash
 * key in the handler's visibility map. It works out which object's info-component entry holds the
 * definition and computes a point for the search UI. Highlight and unhighlight go to the info
 * component, and their three checked failures are printed instead of propagated.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler.search;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.formattedattributes.designersearch.ADesignerSearchHelper;
import com.quadetro.aris.client.components.info.publicInterface.AAttrDefNotFoundException;
import com.quadetro.aris.client.components.info.publicInterface.AHighlightNotSupportedException;
import com.quadetro.aris.client.components.info.publicInterface.AInfoComponentHelper;
import com.quadetro.aris.client.components.info.publicInterface.ALocaleNotFoundException;
import com.quadetro.aris.client.components.info.publicInterface.IInfoComponentInterface;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Locale;

final class AAttrDefSearchResult extends AAbstractStringSearchHandler.AResults {
  private final AAttrDef m_attrDef;
  private final Locale m_locale;
  private final IClientContainer m_container;
  private final DesignerPane m_designerPane;

  /**
   * All arguments except presentation must be non-null; the superclass also rejects a negative hit
   * index.
   */
  public AAttrDefSearchResult(IClientContainer container, Presentation presentation, AArisObject arisObj, AAttrDef attrDef, int occurrence, Locale locale, DesignerPane designerPane) {
    super(presentation, arisObj, occurrence);
    if (attrDef == null) {
      throw new IllegalArgumentException();
    }
    if (locale == null) {
      throw new IllegalArgumentException();
    }
    if(container == null) {
      throw new IllegalArgumentException();
    }
    if(designerPane == null) {
      throw new IllegalArgumentException();
    }
    
    m_designerPane = designerPane;
    m_container = container;
    m_attrDef = attrDef;
    m_locale = locale;
  }

  public AAttrDef getAttrDef() {
    return m_attrDef;
  }

  /**
   * A text occurrence that displays a model attribute maps to its model, and any other object maps
   * to itself.
   */
  public AArisObject getAttrDefObject( ) {
    if ( getArisObject( ) instanceof ATextOcc) {
      ATextOcc textOcc = ( ATextOcc) getArisObject( );
      if ( textOcc.displayModelAttribute( ))
        return textOcc.getModel( );
      else
        return textOcc;
    } else
      return getArisObject( );
  }

  /**
   * For a model, the point is the pane's width and height. For a node, it is the bottom centre of
   * the bounding rectangle: x 10, width 40, y 20, height 30 gives (30, 50). For an edge, it is the
   * top-left of its points' bounds. Any other presentation, including null, throws
   * RuntimeException.
   */
  public Point getLocationForSearch() {
    if (getAttrDefObject() instanceof AModel) {
      Rectangle bounds = m_designerPane.getBounds();
      return new Point(bounds.width, bounds.height);
    }

    if (getPresentation() instanceof NodePresentation) {
      NodePresentation np = (NodePresentation)getPresentation();
      return new Point((int)np.getBoundingRect().getCenterX(), (int)np.getBoundingRect().getMaxY());

    } else if (getPresentation() instanceof EdgePresentation) {
      EdgePresentation ep = (EdgePresentation)getPresentation();
      return GeometryHelper.getBoundingRect(ep.getPoints()).getLocation();
    }

    throw new RuntimeException("invalid presentationtype");
  }
  
  public Locale getLocale() {
    return m_locale;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact same class, then compares the superclass's object and hit index, and then
    // the definition and locale.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    AAttrDefSearchResult that = (AAttrDefSearchResult)obj;

    if (!super.equals(that)) {
      return false;
    }

    if (!m_attrDef.equals(that.m_attrDef)) {
      return false;
    }
    if (!m_locale.equals(that.m_locale)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int result;
    result = super.hashCode();
    result = 31 * result + m_attrDef.hashCode();
    result = 31 * result + m_locale.hashCode();
    return result;
  }

  public void highlight(String searchText) {
    try {
      // The highlighter is built from the search text and this hit's index, so the info component
      // marks that particular match.
      getInfoComponentInterface().highlight(getAttrDef(), getLocale(), ADesignerSearchHelper.computeInfoComponentHighlighter(searchText, getOccurrence()));
    } catch (AHighlightNotSupportedException e) {
      e.printStackTrace();
    } catch (AAttrDefNotFoundException e) {
      e.printStackTrace();
    } catch (ALocaleNotFoundException e) {
      e.printStackTrace();
    }
  }
  
  public void unhighlight() {
    try {
      getInfoComponentInterface().unhighlight(getAttrDef(), getLocale());
    } catch (AHighlightNotSupportedException e) {
      e.printStackTrace();
    } catch (AAttrDefNotFoundException e) {
      e.printStackTrace();
    } catch (ALocaleNotFoundException e) {
      e.printStackTrace();
    }
  }

  IInfoComponentInterface getInfoComponentInterface() {
    // Looked up from the container on each call instead of being cached.
    return AInfoComponentHelper.getInfoComponentInterface(m_container);
  }

}
