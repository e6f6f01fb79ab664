/*
 * Keeps a height-balanced binary search tree: each cell's balance is right height minus left
 * height, and the checks below hold it to -1, 0 or 1. insert walks down to a free slot, attaches a
 * leaf and lets upin carry the height gain upward, rotating where a parent would become
 * unbalanced. delete reduces the work to removing a leaf or a cell with one child and lets upout
 * carry the height loss upward. Rotations keep the top cell of a subtree and swap info into it, so
 * the link from the parent never changes. sanityCheck, depth, checkValues and checkContainment
 * print a stack trace and end the process on the first violation.
 */
package y.algo;

import java.util.Comparator;

public class AVLTree extends BinTreeBase {
  /**
   * Both checks walk the whole tree, so a call costs time linear in its size.
   */
  void sanityCheck() {
    if (!isEmpty()) {
      depth(root);
      checkValues(root);
    }
  }

  void checkContainment(TreeCell cell) {
    if (cell==null) return;
    else if (!contains(cell.info)) {
      try {
        throw new Exception("contain trouble"+cell.info);
      } catch (Exception e) {
        e.printStackTrace(System.err);
        System.exit(0);
      }
    } else {
      checkContainment(cell.left);
      checkContainment(cell.right);
    }
  }

  void checkValues(TreeCell cell) {
    if (cell==null)
      return;
    else if (( (cell.left != null) && (compare(cell.left.info, cell.info) >= 0) )
             || ( (cell.right != null) && (compare(cell.right.info, cell.info) <= 0) )) {
      try {
        throw new Exception("value trouble");
      } catch (Exception e) {
        e.printStackTrace(System.err);
        System.exit(0);
      }
    } else {
      checkValues(cell.left);
      checkValues(cell.right);
    }
  }


  void uptrace(TreeCell cell) {
    if (cell.parent==null) {
    } else {
      if (cell.parent.left==cell)
        System.out.println("left up "+cell.parent);
      else
        System.out.println("right up "+cell.parent);
      uptrace(cell.parent);
    }
  }

  /**
   * Prints the subtree in preorder, one cell per line, marking left and right children and adding
   * one space of indent per level.
   */
  void out(TreeCell cell, String prefix) {
    if (cell==null)
      return;
    else {
      if (cell!=root)
        System.out.println(prefix+(cell.parent.left==cell ? "[l] " : "[r] ")+cell);
      else
        System.out.println(prefix+cell);
      out(cell.left, prefix+" ");
      out(cell.right, prefix+" ");
    }
  }


  /**
   * Returns the subtree height counted in cells, so a leaf gives 1. It also checks that each
   * balance field equals that height difference and that a cell with one child has only a leaf
   * below it.
   */
  int depth(TreeCell cell) {
    try {
      int dLeft=0, dRight=0;
      if ((cell.left==null) && (cell.right==null)) {
        if (cell.balance!=0)
          throw (new Exception("balance trouble"));
        else 
          return 1;
      } else if (cell.right==null) {
        int d=depth(cell.left);
        if ((d<=1) && cell.balance==-1)
          return d+1;
        else
          throw (new Exception("balance trouble"));
      } else if (cell.left==null) {
        int d=depth(cell.right);
        if ((d<=1) && cell.balance==1)
          return d+1;
        else
          throw (new Exception("balance trouble"));
      } else {
        int d1=depth(cell.left), d2=depth(cell.right);
        if (d2-d1!=cell.balance)
          throw (new Exception("balance trouble "+d1+" "+d2));
        else
          return Math.max(d1,d2)+1;
      }
    } catch (Exception e) {
      uptrace(cell);
      e.printStackTrace(System.err);
      out(root,"");
      System.exit(0);
      // Java needs a return value here even though System.exit does not come back.
      return 1;
    }
  }    

  public void insert(Object info) {
    TreeCell z, x;
    z=null;
    x=root;
    count++;
    if (root!=null) {
      while (x!=null) {  // follow tree path up to appropriate cell
        z=x;             // or terminate if element already existent
        if (compare(info, x.info)<0)
          x=x.left;
        else if (compare(info, x.info)>0)
          x=x.right;
        else {
          return;
        }
      }
      // The search stopped at z with the free side empty. If z leaned the other way its height
      // stays the same, so nothing above changes; otherwise z was a leaf, now leans toward x and
      // has grown by one.
      x = new TreeCell(info);
      if (compare(info, z.info)<0) {
        z.setLeft(x);
        if (z.balance==1) 
          z.balance=0;
        else {
          z.balance=-1;
          upin(z);
        }
      } else {
        z.setRight(x);
        if (z.balance==-1) 
          z.balance=0;
        else {
          z.balance=1;
          upin(z);
        }
      }
    } else {
      root=new TreeCell(info);
    }
  }

  /**
   * Called when the subtree rooted at cell has grown by one level. A parent that leaned the other
   * way becomes even and stops the walk. A balanced parent starts to lean and passes the gain up.
   * A parent that already leaned toward cell is rotated, and the rotation brings it back to its
   * old height.
   */
  void upin(TreeCell cell) {
    if (cell.parent==null) return;
    TreeCell u=cell.parent;
    if (u.left==cell) {
      switch (u.balance) {
      case -1:
        switch (cell.balance) {
        case -1:
          // Example: inserting 3, 2, 1 gives cell 3 with balance -1 and child 2 with balance -1.
          // rotateRight leaves the top cell holding 2, with 1 and 3 as children, all at balance 0.
          rotateRight(u);
          u.balance=0; u.right.balance=0;
          break;
        case 1: {
          // The grandchild's balance has to be read before the rotation moves it, because it
          // decides which of the two new children leans.
          byte w=u.left.right.balance;
          doubleRotateRight(u);
          u.balance=0;
          switch (w) {
          case -1: u.left.balance=0; u.right.balance=1; break;
          case 0: u.left.balance=0; u.right.balance=0; break;
          case 1: u.left.balance=-1; u.right.balance=0; break;
          }
          break;
        }
        }
        break;
      case 0:
        u.balance=-1;
        upin(u);
        break;
      case 1:
        u.balance=0; 
        break;
      }
    } else {
      if (u.right==cell) {
        switch (u.balance) {
        case -1:
          u.balance=0; 
          break;
        case 0:
          u.balance=1;
          upin(u);
          break;
        case 1: 
          switch (cell.balance) {
          case -1: {
            byte w=u.right.left.balance;
            doubleRotateLeft(u);
            u.balance=0;
            switch (w) {
            case -1: u.right.balance=1; u.left.balance=0; break;
            case 0: u.right.balance=0; u.left.balance=0; break;
            case 1: u.right.balance=0; u.left.balance=-1; break;
            }
            break;
          }
          case 1:
            rotateLeft(u);
            u.balance=0; u.left.balance=0; 
            break;
          }
          break;
        }
      }
    }
  }


  public void delete(Object info) {
    TreeCell z=find(info);
    if (z!=null)
      delete(z);
    count--;
  }

  void delete(TreeCell z) {
    TreeCell u=z.parent;
    if ((z.left==null) && (z.right==null)) {
      if (u==null)
        root = null;
      else {
        // upout runs while z is still linked, since it starts from z.parent and the side z sits
        // on. The link is cut afterwards.
        upout(z);
        if (z.parent.left==z) z.parent.left=null;
        else z.parent.right=null;
      }
    } else {
      if ((z.left!=null) && (z.right!=null)) {
        // With two children, the in-order successor has no left child, so deleting it falls into
        // one of the simpler cases.
        TreeCell y=treeMin(z.right);
        BinTreeBase.swapInfo(z, y);
        delete(y);
      } else {
        // A cell with a single child has only a leaf below it, as depth checks. Copying that
        // leaf's info up and dropping both links removes one level, leaving z a balanced leaf.
        if (z.left!=null) 
          z.info=z.left.info;
        else 
          z.info=z.right.info;
        z.right=null;
        z.left=null;
        z.balance=0;
        upout(z);
      }
    }
  }

  /**
   * Called when the subtree rooted at z0 has lost one level. Unlike insertion, a rotation can
   * shorten the subtree, so the walk goes on after the cases whose sibling subtree was uneven. It
   * stops where the sibling was balanced (a single rotation with balances -1 and 1) or where the
   * parent only starts to lean.
   */
  void upout(TreeCell z0) {
    if (z0.parent==null) return;
    TreeCell y=z0.parent;
    if (y.left==z0) {
      switch (y.balance) {
      case -1:
        y.balance=0;
        upout(y);
        break;
      case 0:
        y.balance=1;
        break;
      case 1:
        switch (y.right.balance) { 
        case -1: {
          TreeCell x=y.right;
          TreeCell w=x.left;
          byte bw=w.balance;
          doubleRotateLeft(y);
          y.balance=0;
          switch (bw) {
          case -1: y.left.balance=0; y.right.balance=1; break;
          // The left cell after the rotation is the former grandchild cell, whose balance bw was
          // already 0.
          case 0:  y.right.balance=0; break;
          case 1:  y.left.balance=-1; y.right.balance=0; break;
          }
          upout(y);
          break;
        }
        case 0: rotateLeft(y);
          y.balance=-1; y.left.balance=1; break;
        case 1: rotateLeft(y);
          y.balance=0; y.left.balance=0; upout(y); break;
        }
        break;
      }
    } else if (y.right==z0) {
      switch (y.balance) {
      case -1:
        switch (y.left.balance) {
        case -1: rotateRight(y);
          y.balance=0; y.right.balance=0; upout(y); break;
        case 0: rotateRight(y);
          y.balance=1; y.right.balance=-1; break;
        case 1: {
          TreeCell x=y.left;
          TreeCell w=x.right;
          byte bw=w.balance;
          doubleRotateRight(y);
          y.balance=0;
          switch (bw) {
          case -1: y.right.balance=1; y.left.balance=0; break;
          case 0:  y.left.balance=0; break;
          case 1:  y.right.balance=0; y.left.balance=-1; break;
          }
          upout(y);
          break;
        }
        }
        break;
      case 0:
        y.balance=-1;
        break;
      case 1:
        y.balance=0;
        upout(y);
        break;
      }
    }
  }

  /**
   * After the rotation, y holds its former right child's info, and y's left child is the old right
   * cell holding y's old info. The three subtrees hang below in the same in-order sequence as
   * before.
   */
  void rotateLeft(TreeCell y) {
    TreeCell z=y.right;
    y.setRight(z.right);
    z.setRight(z.left);
    z.setLeft(y.left);
    y.setLeft(z);
    BinTreeBase.swapInfo(y,z);
  }

  void rotateRight(TreeCell y) {
    TreeCell z=y.left;
    y.setLeft(z.left);
    z.setLeft(z.right);
    z.setRight(y.right);
    y.setRight(z);
    BinTreeBase.swapInfo(y,z);
  }

  void doubleRotateLeft(TreeCell y) {
    TreeCell x=y.right;
    TreeCell z=x.left;
    x.setLeft(z.right);
    z.setRight(z.left);
    z.setLeft(y.left);
    y.setLeft(z);
    BinTreeBase.swapInfo(y,z);
  }

  void doubleRotateRight(TreeCell y) {
    TreeCell z=y.left;
    TreeCell x=z.right;
    z.setRight(x.left);
    x.setLeft(x.right);
    x.setRight(y.right);
    y.setRight(x);
    BinTreeBase.swapInfo(y,x);
  }

  public AVLTree(Comparator c) {
    super(c);
  }
}
