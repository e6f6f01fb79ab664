/*
 * Keeps per-language fonts for a style sheet, with each language's font in its own font style node
 * record linked to the sheet's ID. Lookups go through getFontNode, which scans the provider's
 * stored nodes and then the nodes this instance created. setLogfont then updates, deletes or
 * creates a node depending on what that lookup finds. The default flag and GUID are read and
 * written on the sheet record itself.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.List;

final class AFontStyleSheet extends AHasAttr implements IFontStyleSheet {
   /**
    * Holds the records of nodes created by setLogfont on this instance. getFontNode searches them
    * after the provider's records, and a node's record is removed again when setLogfont deletes
    * it.
    */
   private List<IRecord> m_FontNodes = new ArrayList();

   public AFontStyleSheet(IFontStyleSheetRec rec, ADirectContext ctx) {
      super(rec, ctx);
   }

   public ALogfont getLogfont(ILanguage language) {
      AFontStyleNode node = this.getFontNode(language);
      return node != null?((IFontStyleNodeRec)node.getData()).getFont():null;
   }

   public boolean isDefault() {
      return ((IFontStyleSheetRec)this.getData()).isDefaultStyleSheet();
   }

   public void setDefault(boolean defaultStyleSheet) {
      ((IFontStyleSheetRec)this.getData()).setDefaultStyleSheet(defaultStyleSheet);
      this.addModifiedObject();
   }

   /**
    * A null font means removal: an existing node is deleted and forgotten, and when no node exists
    * nothing happens. A non-null font updates the node that was found, or creates one.
    */
   public void setLogfont(ILanguage language, ALogfont font) {
      AFontStyleNode node = this.getFontNode(language);
      if(node != null) {
         if(font == null) {
            node.delete();
            this.m_FontNodes.remove(node.getData());
            return;
         }

         ((IFontStyleNodeRec)node.getData()).setFont(font);
      } else {
         if(font == null) {
            return;
         }

         // The new node uses this sheet's transaction and its ID's swcv, and it is tied to the
         // sheet and the language before createOrAddObj wraps it.
         IFontStyleNodeRec nodeRec = (IFontStyleNodeRec)this.getObjectProvider().createRecord(this.getTA(), 13, this.getID().getSwcv());
         nodeRec.setFont(font);
         nodeRec.setFontStyleSheetID(this.getID());
         nodeRec.setLanguageID(language.getID());
         node = (AFontStyleNode)this.getContext().createOrAddObj(nodeRec);
         this.m_FontNodes.add(node.getData());
      }

      // Both the update path and the create path reach this line, so either change registers the
      // node as modified.
      node.addModifiedObject();
   }

   public IGUID getGUID() {
      return ((IFontStyleSheetRec)this.getData()).getGlobalID();
   }

   /**
    * Matching is by equals on the language ID, and the first match wins. Provider records are
    * checked before the local list, and null means neither holds the language.
    */
   private AFontStyleNode getFontNode(ILanguage language) {
      IRecord[] records = this.getObjectProvider().getFontNodes(this.getTA(), (IFontStyleSheetRec)this.getData());
      int count = records.length;

      IFontStyleNodeRec fontNode;
      for(int i = 0; i < count; ++i) {
         IRecord record = records[i];
         fontNode = (IFontStyleNodeRec)record;
         if(fontNode.getLanguageID().equals(language.getID())) {
            return (AFontStyleNode)this.getContext().createOrAddObj(fontNode);
         }
      }

      // also look at the node records created through setLogfont
      for(IRecord record : this.m_FontNodes) {
         fontNode = (IFontStyleNodeRec)record;
         if(fontNode.getLanguageID().equals(language.getID())) {
            return (AFontStyleNode)this.getContext().createOrAddObj(fontNode);
         }
      }

      return null;
   }
}
