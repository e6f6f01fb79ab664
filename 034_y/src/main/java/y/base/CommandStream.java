/*
 * Keeps a bounded undo/redo history of Command objects in a YList, with a cursor cell marking the
 * current position. The last navigation step (PUSH, FORWARD, BACKWARD or NONE) decides how
 * backward and forward move that cursor and which cells push discards. backward returns the
 * command to undo and forward the one to redo; neither calls the command itself.
 */
package y.base;

public class CommandStream{
  private YList data;
  /**
   * Holds one of PUSH, FORWARD, BACKWARD or NONE; NONE means the history is empty.
   */
  private int lastAction;
  /**
   * After PUSH or FORWARD this cell was the last one applied; after BACKWARD it was the last one
   * undone.
   */
  private ListCell cellPointer;
  private int maxSize;

  private final int
    PUSH = 0,
    FORWARD = 1,
    BACKWARD = 2,
    NONE = 3;

  public void setMaximumSize(int size){
    maxSize = size;
  }

  public int getMaximumSize(){
    return maxSize;
  }

  public void push (Command cmd){
    switch (lastAction)
    {
      case FORWARD:
        // Drops every command after the last redone one, so the redo branch is lost.
        clearUpTo(cellPointer);
      break;
      case BACKWARD:
        // The cursor cell was just undone, so it is dropped along with everything after it; if it
        // was the first cell, its pred is null and the whole list goes.
        clearUpTo(cellPointer.pred());
      break;
    }
    // Leaves room for the new command, e.g. with maxSize 3 and three stored, one is popped first;
    // maxSize 1 gives 0, which clears the list.
    pruneToSize(maxSize - 1);
    cellPointer = data.addLast(cmd);
    lastAction = PUSH;
  }

  public boolean backwardPossible (){
    switch (lastAction)
    {
      case PUSH:
        return true;
      case FORWARD:
        return true;
      case BACKWARD:
        // Undo has reached the first command once the cursor stands on the first cell.
        return cellPointer != data.firstCell();
      case NONE:
        return false;
    }
    return false;
  }
    
  public void clearTo (Command cmd){
    // Keeps only cells holding cmd itself (identity compare) and removes every other one.
    for (ListCell cell = data.lastCell(); cell != null; cell = cell.pred())
    {
      if (cell.getInfo() != cmd)
      {
        data.removeCell(cell);
      }
    }
    cellPointer = data.lastCell();
    if (data.size() == 0)
    {
      lastAction = NONE;
    }
    else
    {
      lastAction = PUSH;
    }
  }
    
  public void clear (){
    data.clear();
    lastAction = NONE;
    cellPointer = null;
  }
    
  public Command backward (){
    if (!backwardPossible())
    {
      return null;
    }
    // After PUSH or FORWARD the cursor cell has not been undone yet, so it is returned without
    // moving; only repeated BACKWARD steps step to pred.
    switch (lastAction)
    {
      case BACKWARD:
        cellPointer = cellPointer.pred();
      break;
      case NONE:
        return null;
    }
    lastAction = BACKWARD;
    return (Command)cellPointer.getInfo();
  }

  public boolean forwardPossible (){
    switch (lastAction)
    {
      case PUSH:
        return false;
      case FORWARD:
        // Redo is possible until the cursor reaches the last cell.
        return cellPointer.succ() != null;
      case BACKWARD:
        return true;
      case NONE:
        return false;
    }
    return false;
  }
    
  public Command forward (){
    if (!forwardPossible())
    {
      return null;
    }
    // After BACKWARD the cursor cell is the one just undone and is returned as is; e.g. push A, B,
    // backward gives B, forward gives B again.
    switch (lastAction)
    {
      case PUSH:
        return null;
      case FORWARD:
        cellPointer = cellPointer.succ();
      break;
      case NONE:
        return null;
    }
    lastAction = FORWARD;
    return (Command)cellPointer.getInfo();
  }

  private void clearUpTo (ListCell cell){
    ListCell c;
    for (c = data.lastCell(); c != cell && c != null; c = c.pred())
    {
      data.removeCell(c);
    }
  }

  private void pruneToSize(int size){
    // A size of zero or less empties the list rather than popping until nothing is left.
    if (size > 0)
    {
      while (data.size() > size)
      {
        data.pop();
      }
    }
    else
    {
      data.clear();
    }
  }

  public CommandStream (){
    data = new YList();
    lastAction = NONE;
    // No limit until setMaximumSize is called.
    maxSize = Integer.MAX_VALUE;
  }
}
