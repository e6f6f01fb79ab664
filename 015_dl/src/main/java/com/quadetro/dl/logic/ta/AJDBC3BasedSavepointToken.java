/*
 * Pairs a nesting level, held by the base token, with the JDBC savepoint made for that level.
 */
package com.quadetro.dl.logic.ta;

import java.sql.Savepoint;

class AJDBC3BasedSavepointToken extends ABaseSavepointToken
{

   AJDBC3BasedSavepointToken(int i, Savepoint savepoint)
   {
      super(i);
      m_sp = savepoint;
   }

   Savepoint getJDBCSavepoint()
   {
      return m_sp;
   }

   private Savepoint m_sp;
}
