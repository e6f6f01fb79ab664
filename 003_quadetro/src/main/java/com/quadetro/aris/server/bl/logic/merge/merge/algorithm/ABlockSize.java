/*
 * Holds the block size used for each kind of content: object, connection, model, comment, text and
 * assignment definitions.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public class ABlockSize implements IBlockSize {
   private int m_objDefBlockSize;
   private int m_cxnDefBlockSize;
   private int m_modelBlockSize;
   private int m_ComDefBlockSize;
   private int m_TextDefBlockSize;
   private int m_AssignmentBlockSize;

   public ABlockSize() {
      // Defaults are 255 for each kind except models, which get 50. The second argument is the
      // model size because of the constructor's parameter order.
      this(255, 50, 255, 255, 255, 255);
   }

   /**
    * The parameter order (cxnDef, model, objDef, textDef, comDef, assignment) differs from the
    * field and getter order, so swapped arguments compile and are silently misassigned.
    */
   public ABlockSize(int cxnDefBlockSize, int modelBlockSize, int objDefBlockSize, int textDefBlockSize, int comDefBlockSize, int assignmentBlockSize) {
      this.m_cxnDefBlockSize = cxnDefBlockSize;
      this.m_modelBlockSize = modelBlockSize;
      this.m_objDefBlockSize = objDefBlockSize;
      this.m_TextDefBlockSize = textDefBlockSize;
      this.m_ComDefBlockSize = comDefBlockSize;
      this.m_AssignmentBlockSize = assignmentBlockSize;
   }

   public int getObjDefBlockSize() {
      return this.m_objDefBlockSize;
   }

   public int getCxnDefBlockSize() {
      return this.m_cxnDefBlockSize;
   }

   public int getModelBlockSize() {
      return this.m_modelBlockSize;
   }

   public int getComDefBlockSize() {
      return this.m_ComDefBlockSize;
   }

   public int getTextDefBlockSize() {
      return this.m_TextDefBlockSize;
   }

   public int getAssignmentBlockSize() {
      return this.m_AssignmentBlockSize;
   }
}
