/*
 * Presents one object occurrence as a row or column header of a matrix, reading and writing its
 * state directly on that occurrence. Flag values hold visibility and expansion, the position holds
 * the index, the Y part of the size holds the header size, the brush holds the color and the
 * symbol drives the icon. Name, type and definition go through an AMatrixObjDef built anew on each
 * call. The setters that write the occurrence pass any AAOMException to
 * AMatrixHelper.handleAAOMException instead of throwing it, and equality rests on the occurrence
 * alone.
 */
package com.quadetro.aris.server.bl.common.matrixobjects;

import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.images.AWMFIcon;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.matrixdesigner.drawing.ABlackWhiteStyleProvider;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.AMatrixConstants;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.ArisObjectsUtils;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;

final class ANonemptyMatrixHeaderCell extends AMatrixHeaderCell {
  /**
   * The occurrence behind this header; the getters and setters read or write through it, and
   * equals and hashCode use only it.
   */
  private final IObjOcc m_objOcc;

  ANonemptyMatrixHeaderCell(final AMatrix matrix, final IObjOcc objOcc, final boolean isRowHeader, final boolean hasAccess) {
    super(matrix, isRowHeader, hasAccess);
    m_objOcc = objOcc;
  }

  @Override
  public boolean hasAccess() {
    return m_hasAccess;
  }

  /**
   * Loads the metafile for the occurrence's symbol within the matrix method and renders the icon
   * from it. A black-and-white style provider is created only when blackWhite is true, otherwise
   * null is passed, and the access state is passed negated.
   */
  public Icon getIcon(final boolean blackWhite) {
    final AMetafile theImages = AMetafileCache.getMetafileForObjOccWithSymbol(m_objOcc.getSymbolNum(), getMatrix().getMethod());

    final IMethod method = getMatrix().getMethod();
    final ABlackWhiteStyleProvider tmpStyleProvider = blackWhite ? new ABlackWhiteStyleProvider() : null;
    final Icon theIcon = AWMFIcon.getIcon(method, getSymbolNum(), 16, theImages, false, !hasAccess(), tmpStyleProvider);
    return theIcon;
  }

  @Override
  public IUnionMember getOcc() {
    return m_objOcc;
  }

  /**
   * Wraps the occurrence's definition, cast to IObjDef, in a new AMatrixObjDef on every call;
   * getType, getName and setName each go through such a fresh wrapper.
   */
  @Override
  public IMatrixObjDef getDefinition() {
    return new AMatrixObjDef((IObjDef) m_objOcc.getDefinition(), getContext());
  }

  /**
   * Flag 2 on the occurrence marks it hidden, so a set flag means not visible; setVisible writes
   * the inverse of its argument into the same flag.
   */
  @Override
  public boolean isVisible() {
    return !AFlagHelper.getFlag(m_objOcc.getFlags(), 2);
  }

  @Override
  public void setVisible(final boolean visible) {
    try {
      m_objOcc.setFlags(AFlagHelper.changeFlag(m_objOcc.getFlags(), 2, !visible));
    } catch (AAOMException e) {
      AMatrixHelper.handleAAOMException(e);
    }
  }

  public int getSymbolNum() {
    return m_objOcc.getSymbolNum();
  }

  @Override
  public void setSymbolNum(final int symbolNum) {
    try {
      m_objOcc.setSymbolNum(symbolNum);
    } catch (AAOMException e) {
      AMatrixHelper.handleAAOMException(e);
    }
  }

  /**
   * Only the Y part of the stored size holds the header size, matching getSize; the X part is
   * kept, so a stored size (40, 20) with setSize(30) becomes (40, 30).
   */
  @Override
  public void setSize(final int size) {
    try {
      final APosition pos = m_objOcc.getSize();
      m_objOcc.setSize(new APosition(pos.getX(), size));
    } catch (AAOMException e) {
      AMatrixHelper.handleAAOMException(e);
    }
  }

  /**
   * Row headers keep their index in the Y coordinate of the position, column headers in X.
   */
  @Override
  public int getIndex() {
    return isRowHeader() ? m_objOcc.getPosition().getY() : m_objOcc.getPosition().getX();
  }

  /**
   * The coordinate not used for the index is fixed to AMatrixConstants.POSITION_OFFSET, so a row
   * header given index 3 is placed at (POSITION_OFFSET, 3) and getIndex then returns 3.
   */
  @Override
  public void setIndex(final int index) {
    try {
      final int x, y;
      if (isRowHeader()) {
        x = AMatrixConstants.POSITION_OFFSET;
        y = index;
      } else {
        x = index;
        y = AMatrixConstants.POSITION_OFFSET;
      }
      m_objOcc.setPosition(new APosition(x, y));
    } catch (AAOMException e) {
      AMatrixHelper.handleAAOMException(e);
    }
  }

  @Override
  public int getSize() {
    return m_objOcc.getSize().getY();
  }

  @Override
  public IOID getID() {
    return m_objOcc.getID();
  }

  @Override
  public int getType() {
    return getDefinition().getType();
  }

  @Override
  public AStyledDocument getName(Locale locale) {
    return getDefinition().getName(locale);
  }

  @Override
  public void setName(AStyledDocument name, Locale locale) {
    getDefinition().setName(name, locale);
  }

  /**
   * Converts between the occurrence's own brush type and AGraphicsBrush through
   * AGraphicsConvertor, in one direction here and the other in setColor.
   */
  public AGraphicsBrush getColor() {
    return AGraphicsConvertor.ABrush2AGraphicsBrush(m_objOcc.getBrush());
  }

  public void setColor(AGraphicsBrush brush) {
    try {
      m_objOcc.setBrush(AGraphicsConvertor.AGraphicsBrush2ABrush(brush));
    } catch (AAOMException e) {
      AMatrixHelper.handleAAOMException(e);
    }
  }

  /**
   * Flag 8 on the occurrence reports expansion; setExpanded passes the occurrence to the
   * two-argument setExpanded overload and wraps its AAOMException like the other setters.
   */
  @Override
  public boolean isExpanded() {
    return AFlagHelper.getFlag(m_objOcc.getFlags(), 8);
  }

  @Override
  public void setExpanded(final boolean expand) {
    try {
      setExpanded(m_objOcc, expand);
    } catch (AAOMException e) {
      AMatrixHelper.handleAAOMException(e);
    }
  }

  /**
   * Children come from the occurrence returned by getDirectOcc, and only when that is an IObjOcc.
   * Each child occurrence is mapped to its header cell by the owning AMatrix, and the list is
   * ordered with sort and returned read-only; any other union member yields an empty immutable
   * list.
   */
  @Override
  public Collection<? extends IMatrixHeaderCell> getChildren() {
    final IUnionMember unionMember = getDirectOcc();
    if (unionMember instanceof IObjOcc) {
      final Collection origChildren = ArisObjectsUtils.getChildren((IObjOcc) unionMember);
      final List children = new ArrayList(origChildren.size());
      for (final Iterator iterator = origChildren.iterator(); iterator.hasNext();) {
        final IUnionMember unionMember1 = (IUnionMember) iterator.next();
        children.add(((AMatrix) getMatrix()).getMatrixHeaderCellFromOcc(unionMember1));
      }
      return Collections.unmodifiableCollection(sort(children));
    }
    return Collections.EMPTY_LIST;
  }

  /**
   * Prefers the name in the database maintenance language, returned untrimmed when it holds any
   * non-whitespace text. Otherwise it falls back to attribute 1 of the definition in its original
   * language with that language's suffix appended, and returns null when that attribute is not a
   * text attribute.
   */
  @Override
  public String getNiceName() {
    final ILanguage locale = getContext().getDBMaintenanceLanguage();
    final Locale javalocale = ALocaleConverter.getLocale(locale.getLocaleID());
    final AStyledDocument doc = getName(javalocale);
    if (doc != null && doc.getPlainText().trim().length() != 0) {
      return doc.getPlainText();
    }
    final IDefinition definition = m_objOcc.getDefinition();
    final ILanguage originalLanguage = ABLHelper.getOriginalLanguage(definition);
    final IAttrDef attrdef = definition.getAttr(1, originalLanguage);
    if (attrdef instanceof IAttrTextDef) {
      final AStyledDocument name = ((IAttrTextDef) attrdef).getStyledText();

      final AStyledDocument finalName = name.replaceByPlainText(name.getPlainText() + AAttrOccDrawer.getLanguageSuffix(ALocaleConverter.getLocale(originalLanguage.getLocaleID())));

      return finalName.getPlainText();
    } else {
      return null;
    }
  }

  /**
   * Two cells are equal only when they are of the same class and wrap equal occurrences, which
   * keeps equals consistent with hashCode.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final ANonemptyMatrixHeaderCell that = (ANonemptyMatrixHeaderCell) o;

    if (!m_objOcc.equals(that.m_objOcc)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return m_objOcc.hashCode();
  }
}
