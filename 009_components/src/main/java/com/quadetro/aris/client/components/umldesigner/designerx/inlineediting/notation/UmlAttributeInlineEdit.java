/*
 * Adapts the generic feature inline editor to UML attributes. It supplies the attribute lexer and
 * parser, chooses which token kinds offer a pick list or a repository browse button, and validates
 * changeability text. initNotationClassifierTokens seeds the shared notation container with the
 * attribute's current type. Editing then works on tokens in that container, toUmlString renders
 * them as text, and updateUmlModelElement writes type, multiplicity, initial value and
 * changeability back to the IUmlAttribute. Each of those four is reset to a default when its token
 * is missing.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.UmlInlineEditMessages;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.base.UmlNotationStringHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.container.UmlNotationTokenContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHint;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationTokenKind;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.IUmlModelElementNotationLexer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.IUmlModelElementNotationParser;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature.UmlAttributeNotationLexer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature.UmlAttributeNotationParser;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;

import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class UmlAttributeInlineEdit extends UmlFeatureInlineEdit {

  /**
   * Fixed order in which getNotationToolTip lists the notation parts; the part under the cursor is
   * shown in bold.
   */
  private UmlNotationTokenKind[] toolTipTokenKinds = 
                                  {UmlNotationTokenKind.FEATURE_VISIBILITY,
                                   UmlNotationTokenKind.FEATURE_STEREOTYPE,
                                   UmlNotationTokenKind.DERIVED,
                                   UmlNotationTokenKind.FEATURE_NAME, 
                                   UmlNotationTokenKind.ATTRIBUTE_TYPE, 
                                   UmlNotationTokenKind.MULTIPLICITY,
                                   UmlNotationTokenKind.ATTRIBUTE_INITIAL_VALUE,
                                   UmlNotationTokenKind.ATTRIBUTE_CHANGEABLE_KIND};
 
  public UmlAttributeInlineEdit(IUmlModelElement umlModelElement, Presentation presentation) {
    
    super(umlModelElement, presentation);
  }

  protected IUmlModelElementNotationParser getNotationParser() {
    
    // A new parser is created on every call, so no parser state is kept between calls.
    return new UmlAttributeNotationParser();
  }

  protected IUmlModelElementNotationLexer getNotationLexer() {
    
    return new UmlAttributeNotationLexer();
  }
  
  /**
   * Returns the tooltipp(text) for the current input to the inline
   * edit window.
   * 
   * @return the text for the tooltip
   */
  public String getNotationToolTip() {
    
    StringBuffer tip = new StringBuffer();
    
    // May be null when the cursor is on no token; then no part is bolded.
    IUmlNotationToken token = getUmlNotationContainer().getTokenAtCursorPos();
    
    Locale locale = getUmlNotationContainer().getLocale();

    for (int i = 0; i < toolTipTokenKinds.length; i++) {
      
      UmlNotationTokenKind tokenKind = toolTipTokenKinds[i];
      
      String tokenDescription;
      // The name part gets attribute-specific wording from the bundle instead of the generic kind
      // name.
      if( tokenKind == UmlNotationTokenKind.FEATURE_NAME )
        tokenDescription = m_bundle.getString("INLINEEDIT_TOOLTIP_TOKEN_ATTRIBUTE_NAME.TTP");
      else
        tokenDescription = tokenKind.getName( locale );
      
      // The current kind is wrapped in <b>…</b>; for example, with the cursor on the type, the
      // text reads "… <b>type</b> …" and every other part stays plain.
      if (token != null && tokenKind == token.getTokenKind()) {
        tip.append(" <b>").append(
          tokenDescription).append("</b> ");
      } else {
        tip.append(" ").append(tokenDescription).append(" ");
      }
    }

    return tip.toString();
  }
  
  protected boolean showBrowseListBox( UmlNotationTokenKind kind ){
    
    // These three kinds get the candidate list; of them, only the type also gets the repository
    // button below.
    return kind == UmlNotationTokenKind.ATTRIBUTE_TYPE 
        || kind == UmlNotationTokenKind.FEATURE_STEREOTYPE 
        || kind == UmlNotationTokenKind.ATTRIBUTE_CHANGEABLE_KIND;
  }
  
  protected boolean showRepositoryBrowseBtn( UmlNotationTokenKind kind ){
    
    return kind == UmlNotationTokenKind.ATTRIBUTE_TYPE;
  }
    
  public List getListBoxUmlElements() {
    
    // Assumes a token is at the search cursor position. For changeability, the list is always the
    // four fixed kinds, not model elements.
    if( getSearchTokenAtCursorPosition().getTokenKind() 
               == UmlNotationTokenKind.ATTRIBUTE_CHANGEABLE_KIND ){
      
      Vector v = new Vector(4);
      v.add(UmlChangeableKind.ADD_ONLY);
      v.add(UmlChangeableKind.CHANGEABLE);
      v.add(UmlChangeableKind.FROZEN);
      v.add(UmlChangeableKind.REMOVE_ONLY);
      return v;
    }
    
    return super.getListBoxUmlElements();
  }

  protected UmlNotationHint isTokenValide(IUmlNotationToken token) {

    // The base hint is computed first but is replaced for changeability tokens; for every other
    // kind it is returned unchanged.
    UmlNotationHint hinst = super.isTokenValide(token);
    String tokenString = token.getTokenString();

    if (token.getTokenKind() == UmlNotationTokenKind.ATTRIBUTE_CHANGEABLE_KIND) {
      
      String addOnly = UmlChangeableKind.ADD_ONLY.toString(m_locale );
      String chengeable = UmlChangeableKind.CHANGEABLE.toString(m_locale );
      String frozen = UmlChangeableKind.FROZEN.toString(m_locale );
      String removeOnly = UmlChangeableKind.REMOVE_ONLY.toString(m_locale );
      
      // Only the token is lowercased, so a match also requires the localized kind names themselves
      // to be lowercase.
      String previousString = tokenString.toLowerCase();
      
      if (previousString.equals(addOnly) || 
          previousString.equals(chengeable) ||
          previousString.equals(frozen) || 
          previousString.equals(removeOnly)) {
        
        // null means the token is valid and no hint is shown.
        return null;

      } else {
        
        // Lists all four allowed values in the hint text, for example "a, b, c, d" built from the
        // localized names.
        String values = addOnly + ", " + chengeable + ", " + frozen + ", " + removeOnly;
        
        return new UmlNotationHint(token, m_bundle.formatString(
              "INLINEEDIT_PARSER_MESSAGE.ChangeableKind.STR",
              new String[] { values }), 2);
      }
    }

    return hinst;
  }

  public String toUmlString() {
    
    StringBuffer buffer = new StringBuffer();

    // Only the first token of each kind is rendered; any further tokens of the same kind are
    // ignored.
    List changeableKindTokens = getUmlNotationContainer().getToken(
        UmlNotationTokenKind.ATTRIBUTE_CHANGEABLE_KIND);
    
    List derivedTokens = getUmlNotationContainer().getToken(UmlNotationTokenKind.DERIVED);
    
    List initialValueTokens = getUmlNotationContainer().getToken(
        UmlNotationTokenKind.ATTRIBUTE_INITIAL_VALUE);
    
    List typeTokens = getUmlNotationContainer().getToken(
        UmlNotationTokenKind.ATTRIBUTE_TYPE);
    
    List multiplicityTokens = getUmlNotationContainer()
        .getToken(UmlNotationTokenKind.MULTIPLICITY);
    
    if (!derivedTokens.isEmpty())
      buffer.append(((IUmlNotationToken) derivedTokens.get(0))
              .toUmlString());
    
    // The base class renders the inherited parts between the derived marker and the type.
    buffer.append(super.toUmlString());
    
    if ( !typeTokens.isEmpty())
      buffer.append(": ").append(((IUmlNotationToken) typeTokens.get(0))
                  .toUmlString());
    
    // Example trace: type Integer, multiplicity 0..1, initial 5, changeability frozen gives "…:
    // Integer 0..1  = 5 {frozen}", with two spaces, because the multiplicity adds a trailing space
    // and the initial value a leading one.
    if ( !multiplicityTokens.isEmpty())
      buffer.append(" ").append(((IUmlNotationToken) multiplicityTokens.get(0))
                  .toUmlString()).append(" ");
    
    if ( !initialValueTokens.isEmpty())
      buffer.append(" = ").append(((IUmlNotationToken) initialValueTokens.get(0))
                  .toUmlString());
    
    if ( !changeableKindTokens.isEmpty())
      buffer.append(" {").append(((IUmlNotationToken) changeableKindTokens.get(0))
                  .toUmlString()).append("}");
    
    return buffer.toString();
  }
  
  /**
   * Pops up the no-write-access message as a side effect when the check throws, then returns
   * false.
   */
  public boolean hasWriteAccess() {
    boolean canWrite = false;
    try {
      UmlUtilities.checkCanEditModelElement(m_IUmlModelElement, m_locale);
      canWrite = true;
    } catch (UmlDesignerException runtimeExc) {
      UmlInlineEditMessages.showNoWriteAccessMsg(getParentFrame(),
              runtimeExc.getErrorMessage(), m_locale);
    }
    return canWrite;
  }
  
  protected void initNotationClassifierTokens() {

    super.initNotationClassifierTokens();
    
    UmlNotationTokenContainer container = getUmlNotationContainer();
    
    // Casting requires the edited element to be an IUmlAttribute; an attribute without a type adds
    // no token.
    IUmlClassifier type = ((IUmlAttribute) m_IUmlModelElement).getType();
    
    // The token carries the classifier itself, so an unchanged type can be written back in
    // updateUmlModelElement without a lookup.
    if (type != null) 
      container.addInitialToken(new UmlNotationModelElementToken( 
            UmlNotationTokenKind.ATTRIBUTE_TYPE, type.getName(), type));
  }

  public void updateUmlModelElement() {

    // Every property below is overwritten on each commit; a missing token resets it to a default
    // rather than leaving it as it was.
    super.updateUmlModelElement();

    IUmlAttribute attribute = (IUmlAttribute) m_IUmlModelElement;

    IUmlNotationToken typeToken = getUmlNotationContainer()
        .getFirstToken(UmlNotationTokenKind.ATTRIBUTE_TYPE);
    
    // Only a token bound to a model element sets the type; a type typed as plain text, which is
    // not a UmlNotationModelElementToken, clears it.
    if (typeToken != null && typeToken instanceof UmlNotationModelElementToken)
      attribute.setType((IUmlClassifier) 
          ((UmlNotationModelElementToken)typeToken).getIUmlModelElement());
    else   
      attribute.setType(null);
    
    IUmlNotationToken multiplicityToken = getUmlNotationContainer().getFirstToken(
        UmlNotationTokenKind.MULTIPLICITY);
    
    if( multiplicityToken != null ) {
      try {
        UmlMultiplicity multiplicity = UmlNotationStringHelper.getUmlMultiplicity(
                multiplicityToken.getTokenString(), m_locale);
        attribute.setMultiplicity(multiplicity);
      } catch (UmlMultiplicityRangeFormatException e) {
        ADebug.printStackTrace(e);
      }
    } else {
      attribute.setMultiplicity(UmlMultiplicity.createNull(m_locale));
    }    

    IUmlNotationToken initialValueToken = getUmlNotationContainer()
        .getFirstToken(UmlNotationTokenKind.ATTRIBUTE_INITIAL_VALUE);
    
    if( initialValueToken != null ) {
      
      UmlExpression initValue = attribute.getInitialValue();     
      String val = initialValueToken.getTokenString().toString().trim();
      
      // Keeps the language of the existing initial-value expression, and uses an empty language
      // when there was none.
      if( initValue != null )
        attribute.setInitialValue( UmlExpression.create(val, initValue.getLanguage()) );
      else
        attribute.setInitialValue( UmlExpression.create(val, "") );
      
    } else {
      attribute.setInitialValue( UmlExpression.createEmpty() );
    }

    IUmlNotationToken changeableToken = getUmlNotationContainer().getFirstToken(
        UmlNotationTokenKind.ATTRIBUTE_CHANGEABLE_KIND);

    //changeableKind token found? set it. otherwise reset it to "changeable"
    if( changeableToken != null ) {
      attribute.setChangeability(UmlNotationStringHelper.getUmlChangeableKind(
          changeableToken.getTokenString(), m_locale));
    } else {
      // With no changeability token, the attribute falls back to CHANGEABLE.
      attribute.setChangeability(UmlChangeableKind.CHANGEABLE);
    }
  }  

  public List getNotationTokensForFinalDialog() {
    // Only the attribute-type tokens are passed to the final dialog.
    return getUmlNotationContainer().getToken(UmlNotationTokenKind.ATTRIBUTE_TYPE);
  }  
}
