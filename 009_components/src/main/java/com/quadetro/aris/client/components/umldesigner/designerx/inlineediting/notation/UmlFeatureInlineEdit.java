/*
 * Supports inline editing of an attribute or operation through a token container of its textual
 * notation. Tokens are checked for forbidden delimiters and invalid multiplicities, and offer
 * completion lists for type and stereotype tokens. updateUmlModelElement writes the derived flag,
 * visibility, name and stereotypes back to the feature. updatePresentationElement asks the user to
 * turn on any display option that would hide the edited feature, then applies the options as a
 * command. The type metaclass list and the assignable stereotypes are set up once in the
 * constructor, and the completion result list is reused on every call.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.ChangeDisplayPropertiesCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.UmlInlineEditMessages;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.base.UmlNotationStringHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.container.UmlNotationTokenContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHint;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationStereotypeToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationTokenKind;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.aris.common.uml.utilities.UmlClassifierUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * common class for the inline edit of attribute and operation
 */
public abstract class UmlFeatureInlineEdit extends UmlModelElementInlineEdit {
  /**
   * Reused by getListBoxUmlElements for stereotype completion: each call clears and refills this
   * same instance, so a list returned earlier changes under its holder.
   */
  private ArrayList m_ResultList = new ArrayList(20);
  /**
   * Metaclasses whose pool elements are offered when completing an attribute or parameter type:
   * class, interface, data type and enumeration.
   */
  private List m_TypeMetaclasses;
  /**
   * May be null; getListBoxUmlElements treats null like an empty list.
   */
  private List m_AssignableStereotype;

  public UmlFeatureInlineEdit( final IUmlModelElement iUmlModelElement, final Presentation presentation ) {
    super( iUmlModelElement, presentation );

    m_TypeMetaclasses = new ArrayList(4);
    m_TypeMetaclasses.add( UmlMetaclass.fromRuntimeInterface( IUmlClass.class ) );
    m_TypeMetaclasses.add( UmlMetaclass.fromRuntimeInterface( IUmlInterface.class ) );
    m_TypeMetaclasses.add( UmlMetaclass.fromRuntimeInterface( IUmlDataType.class ) );
    m_TypeMetaclasses.add( UmlMetaclass.fromRuntimeInterface( IUmlEnumeration.class ) );
    // Reads the element stored by the superclass constructor, so it must come after the super
    // call; it is fetched once here, not on each completion request.
    m_AssignableStereotype = m_IUmlModelElement.getAssignableStereotypes();
  }

  /**
   * Map of opening bracket marks (key) to their closing bracket marks (value).
   * 
   * @return the correspondingBrackets
   */
  public HashMap getCorrespondingBrackets() {
    // A fresh map is built on each call, so a caller may change it without affecting later calls.
    HashMap m = new HashMap( 2 );

    // Both the guillemet form and the double angle form of stereotype brackets are listed, so
    // either spelling pairs correctly.
    m.put( "«", "»" );
    m.put( "<<", ">>" );
    m.put( "{", "}" );
    m.put( "[", "]" );

    return m;
  }

  /**
   * Rejects the notation when a token holds a delimiter at an index greater than zero: "a:b"
   * fails, while ":b" passes because indexOf returns 0. Tokens with a null string are skipped, and
   * an empty container yields true.
   */
  public boolean isNotationEditable() {

    final List allToken = getUmlNotationContainer().getAllToken();
    String value;
    IUmlNotationToken umlToken;

    for ( int i = 0; i < allToken.size(); i++ ) {
      umlToken = (IUmlNotationToken) allToken.get(i);
      value = umlToken.getTokenString();

      if ( value != null ) {
        // these notation delimiters aren't allowed inside any element of the
        // notation
        if (( value.indexOf( ':' ) > 0 ) ||
            ( value.indexOf( '=' ) > 0 ) ||
            ( value.indexOf( '/' ) > 0 ) ||
            ( value.indexOf( '+' ) > 0 ) ||
            ( value.indexOf( '~' ) > 0 ) ||
            ( value.indexOf( '#' ) > 0 ) ||
            ( value.indexOf( '{' ) > 0 ) ||
            ( value.indexOf( '}' ) > 0 ) ) {
          return false;
        }
        // only tokens of the kind multiplicity can contain square brackets
        // and commas
        if (( umlToken.getTokenKind() != UmlNotationTokenKind.MULTIPLICITY )
            && (( value.indexOf( '[' ) > 0 ) ||
                ( value.indexOf( ']' ) > 0 ) || ( value
                .indexOf( ',' ) > 0 ))) {
          return false;
        }

        // no round parentheses in attributes allowed. only the initial
        // value can contain round parentheses
        if (( umlToken.getTokenKind() != UmlNotationTokenKind.ATTRIBUTE_INITIAL_VALUE )
            && (( value.indexOf( '(' ) > 0 ) ||
                ( value.indexOf( ')' ) > 0 ) || ( value
                .indexOf( '-' ) > 0 ))) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Builds the short form from every stereotype token, each followed by a space, then only the
   * first visibility and first name token with no space between them; stereotype "«s»", visibility
   * "+" and name "x" give "«s» +x", if each token renders as its own text.
   */
  public String toUmlString() {
    final StringBuffer sb = new StringBuffer();
    final List stereotypeToken = getUmlNotationContainer().getToken( UmlNotationTokenKind.FEATURE_STEREOTYPE );
    final List visibilityToken = getUmlNotationContainer().getToken( UmlNotationTokenKind.FEATURE_VISIBILITY );
    final List nameToken = getUmlNotationContainer().getToken( UmlNotationTokenKind.FEATURE_NAME );

    for ( int i = 0; i < stereotypeToken.size(); i++ ) {
      sb.append( ((IUmlNotationToken) stereotypeToken.get( i )).toUmlString() );
      sb.append( " " );
    }
    if ( !visibilityToken.isEmpty() ) {
      sb.append( ((IUmlNotationToken) visibilityToken.get( 0 )).toUmlString() );
    }
    if ( !nameToken.isEmpty() ) {
      sb.append( ((IUmlNotationToken) nameToken.get( 0 )).toUmlString() );
    }
    return sb.toString();
  }

  /**
   * Chooses candidates by the kind of token under the cursor: type tokens query the element pool
   * case-insensitively, stereotype tokens filter the assignable stereotypes, and every other kind
   * gets an empty list.
   */
  public List getListBoxUmlElements() {
    final String beginLetters = getSearchTokenAtCursorPosition().getTokenString();
    List reference;

    if ( ( getSearchTokenAtCursorPosition().getTokenKind() == UmlNotationTokenKind.ATTRIBUTE_TYPE ) ||
         ( getSearchTokenAtCursorPosition().getTokenKind() == UmlNotationTokenKind.OPERATION_PARAMETER_TYPE )
        ) {
      // The pool query is limited to the four metaclasses set up in the constructor.
      reference = m_UmlRuntimeEnvironment.getElementPool().getElementsIgnoreCase( m_TypeMetaclasses, beginLetters );

      return reference;
    } else {

      if ( getSearchTokenAtCursorPosition().getTokenKind() == UmlNotationTokenKind.FEATURE_STEREOTYPE ) {
        final int elementsCount = m_AssignableStereotype != null ? m_AssignableStereotype.size() : 0;

        if ( elementsCount > 0 ) {
          m_ResultList.clear();

          // collect the assignable stereotypes starting with the typed letters
          for ( int i = 0; i < elementsCount; i++ ) {
            final IUmlStereotype iStereotype = (IUmlStereotype) m_AssignableStereotype.get( i );
            final String stereotypName = iStereotype.getName(  ).toLowerCase(  );

            // Prefix match ignoring case: typed "Ent" matches a stereotype named "entity", and an
            // empty token matches every assignable stereotype.
            if (( beginLetters.length(  ) == 0 ) ||
                stereotypName.startsWith( beginLetters.toLowerCase(  ) ) ) {
              m_ResultList.add( iStereotype );
            }
          }
          return m_ResultList;
        } else {
          // Collections.EMPTY_LIST is immutable, so callers must not add to the result.
          return Collections.EMPTY_LIST;
        }
      } else {
        return Collections.EMPTY_LIST;
      }

    }
  }

  /**
   * @return the ownerIUmlModelElement
   */
  public IUmlModelElement getOwnerUmlModelElement() {
    // Assumes the edited element is a feature; any other element makes the cast throw
    // ClassCastException.
    return ((IUmlFeature) getIUmlModelElement()).getOwner();
  }

  /**
   * Returns null for a valid token and a hint for an invalid one; only multiplicity tokens are
   * parsed, with the editor locale, and every other kind counts as valid.
   */
  protected UmlNotationHint isTokenValide( final IUmlNotationToken token ) {
    if ( token.getTokenKind() == UmlNotationTokenKind.MULTIPLICITY ) {
      try {
        UmlNotationStringHelper.getUmlMultiplicity( token.getTokenString(), m_locale );
        return null;
      } catch ( UmlMultiplicityRangeFormatException ex ) {
        // The hint carries the localized message of the parse exception, so the user sees why the
        // multiplicity was rejected.
        final UmlNotationHint hint = new UmlNotationHint( token, ex.getLocalizedMessage(  ), 2 );
        return hint;
      }
    } else {
      return null;
    }
  }

  protected void initNotationClassifierTokens(  ) {
    final UmlNotationTokenContainer container = getUmlNotationContainer(  );
    List stereotype;

    // Seeds the container with one stereotype token per stereotype already on the feature, each
    // keeping a reference to the model stereotype so later edits can be matched back to model
    // objects.
    stereotype = ((IUmlFeature) m_IUmlModelElement).getStereotypes(  );
    for ( int i = 0; i < stereotype.size(  ); i++ ) {
      final IUmlStereotype stereotypeModel = (IUmlStereotype) stereotype.get( i );
      container.addInitialToken( new UmlNotationModelElementToken( UmlNotationTokenKind.FEATURE_STEREOTYPE,
                                                                   stereotypeModel.getName(  ), stereotypeModel ) );
    }
  }

  public void updateUmlModelElement(  ) {
    final IUmlFeature iUmlFeature = (IUmlFeature) m_IUmlModelElement;

    // The derived flag follows only whether a DERIVED token exists, so deleting the marker from
    // the text clears the flag.
    IUmlNotationToken firstAttr = getUmlNotationContainer().getFirstToken( UmlNotationTokenKind.DERIVED );
    if ( firstAttr != null ) {
      iUmlFeature.setDerived( true );
    } else {
      iUmlFeature.setDerived( false );
    }
    firstAttr = getUmlNotationContainer().getFirstToken( UmlNotationTokenKind.FEATURE_VISIBILITY );
    String visibilityString = null;

    if ( firstAttr != null ) {
      visibilityString = firstAttr.getTokenString();
    }
    // A null string is passed on when no visibility token exists, leaving the helper to decide the
    // resulting visibility kind.
    iUmlFeature.setVisibility( UmlNotationStringHelper.toUmlVisibilityKind( visibilityString ) );

    firstAttr = getUmlNotationContainer().getFirstToken( UmlNotationTokenKind.FEATURE_NAME );
    // The name is only overwritten when a name token exists; removing the name from the text keeps
    // the old name.
    if ( firstAttr != null ) {
      iUmlFeature.setName( firstAttr.getTokenString(  ) );
    }

    final List token = getUmlNotationContainer().getToken( UmlNotationTokenKind.FEATURE_STEREOTYPE );
    // A set of the stereotypes named in the text, so a stereotype typed twice is added only once.
    final HashSet stereotypes = new HashSet( token.size(  ) );

    if ( !token.isEmpty(  ) ) {
      for ( int i = 0; i < token.size(  ); i++ ) {
        stereotypes.add( ((UmlNotationStereotypeToken) token.get( i )).getIUmlModelElement(  ) );
      }
    }

    final List enterStereotypes = iUmlFeature.getStereotypes();
    IUmlStereotype umlStereotype;

    // Syncs the model by set difference: with model {A, B} and tokens {B, C}, A is removed, B is
    // dropped from the set as already present, and only C is left to add.
    for ( int i = 0; i < enterStereotypes.size(); i++ ) {
      umlStereotype = (IUmlStereotype)  enterStereotypes.get( i );
      if ( ! stereotypes.contains(umlStereotype) ) {
        // stereotype was removed
        iUmlFeature.removeStereotype( umlStereotype );
      } else {
        // stereotype is already in the model and shouldn't be added again
        stereotypes.remove( umlStereotype );
      }
    }
    // HashSet iteration order is unspecified, so new stereotypes may be added in any order.
    for ( Iterator it = stereotypes.iterator(  ); it.hasNext(  ); ) {
      // newly added stereotypes must be added to the model
      iUmlFeature.addStereotype( (IUmlStereotype) it.next(  ));
    }
  }

    /**
     * Returns false only when the user cancels the dialog; otherwise the display options are
     * applied through the command controller and true is returned.
     */
    public boolean updatePresentationElement(  ) {
    final DisplayOptionsMap displayOptions = UmlDesignerUtilities.getPresentationElement( m_Presentation ).getDisplayOptions(  );

    // visibility given in the notation
    final IUmlNotationToken firstAttr = getUmlNotationContainer().getFirstToken( UmlNotationTokenKind.FEATURE_VISIBILITY );
    // The visibility comes from the edited text, not the model, so a visibility just typed is
    // checked against the current display options.
    final UmlVisibilityKind featureVisibility = UmlNotationStringHelper.toUmlVisibilityKind( ( firstAttr == null )
                                                                ? null
                                                                : firstAttr.getTokenString() );
    final UmlDisplayOptionKind showMemberOption = UmlClassifierUtilities
        .getDisplayOptionToShowFeature( (IUmlFeature) m_IUmlModelElement );
    // Whether this kind of feature (for example attributes or operations) is shown at all on the
    // presentation.
    final boolean isFeatureVisible = displayOptions.getBooleanDisplayOption( showMemberOption );
    final UmlDisplayOptionKind showFeaturOption = UmlClassifierUtilities.getDisplayOptionToShowMember( featureVisibility );
    final boolean isVisibilityVisible = UmlClassifierUtilities.areMembersVisible( UmlDesignerUtilities
        .getPresentationElement( m_Presentation ), featureVisibility );

    final List parameter = getUmlNotationContainer().getToken( UmlNotationTokenKind.OPERATION_PARAMETER );
    // True when the edited text contains at least one operation parameter token.
    final boolean areParameterVisible = (!parameter.isEmpty()) ? true : false;
    // The conditional applies to the whole OR, so this is true when parameters are shown or when
    // the feature is an attribute, which has no parameter list to hide.
    final boolean isParameterVisible = displayOptions.getBooleanDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER ) || 
                                       (showMemberOption == UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTES) ? true : false;

    // The dialog appears only if the edited feature would be hidden: its kind is off, its
    // visibility is filtered out, or it has parameters that are not displayed.
    if ( ! isFeatureVisible || ! isVisibilityVisible || ((areParameterVisible == true) && (isParameterVisible == false))) {
      // information dialog appears when the featureVisibility is already hide
      final Boolean answer = UmlInlineEditMessages.showDisplayOptionMsg( getParentFrame(  ), m_locale );

      // A null answer means cancel: nothing is changed and no command is run.
      if ( answer == null ) { return false; }
      if ( ! isFeatureVisible && answer.booleanValue(  ) ) {

        displayOptions.setBooleanDisplayOption( showMemberOption, true );
      }      
      if ( !isVisibilityVisible && answer.booleanValue() ) {
        displayOptions.setBooleanDisplayOption( showFeaturOption, true );
      }
      // The parameter option is only switched on for operations and receptions, because attributes
      // set isParameterVisible to true above.
      if ( isParameterVisible == false && answer.booleanValue(  ) && 
           (( showMemberOption == UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_OPERATIONS ) ||
            ( showMemberOption == UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_RECEPTIONS ))) {
        displayOptions.setBooleanDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER, true );
      }
    }
    // apply the changed display options
    m_Presentation.getDesignerDocument().getCommandController(  ).executeCommand(
      new ChangeDisplayPropertiesCommand( displayOptions, UmlDesignerUtilities
            .getPresentationElement( m_Presentation ) ) );
    return true;
  }
}
