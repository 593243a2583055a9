// Stand-in for Cobblemon 1.4.
package com.cobblemon.mod.common.util

import java.util.*
import net.minecraft.server.*
import net.minecraft.server.level.*

fun UUID.getPlayer(): ServerPlayer? = MinecraftServer.current?.players?.firstOrNull { it.m_20148_() == this }
