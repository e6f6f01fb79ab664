' Declarations of the common script library that converted VB scripts may call.
' The converter reads them ahead of every script; procedures declared here are
' called with their declared parameter passing.
