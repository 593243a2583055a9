// Stand-in for Brigadier.
package com.mojang.brigadier.exceptions

class CommandSyntaxException(message: String) : Exception(message)
