// Stand-in for Forge 47.
package net.minecraftforge.fml.common

@Retention(AnnotationRetention.RUNTIME)
annotation class Mod(val value: String)
