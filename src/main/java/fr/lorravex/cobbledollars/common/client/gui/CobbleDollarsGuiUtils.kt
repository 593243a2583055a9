/*
 * Draws the currency balance box and, next to it, a short-lived signed change label. All animation
 * state lives in the companion object, so every caller shares it. drawCobbleDollarsElement reads
 * the balance, draws the box through drawCobbleDollarsElementWithAmount, then compares the balance
 * with the last settled one. tickCount only advances through tick, so something outside must call
 * tick for a label to expire. Every amount goes through formatCobbleDollars before it is measured
 * and passed to m_280488_.
 */
package fr.lorravex.cobbledollars.common.client.gui

import com.ibm.icu.number.Notation
import com.ibm.icu.number.NumberFormatter
import com.ibm.icu.number.Precision
import com.mojang.blaze3d.systems.RenderSystem

import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData

import java.util.Locale

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.resources.ResourceLocation

class CobbleDollarsGuiUtils {
    companion object {
        val cobbleDollarsBgLocation = ResourceLocation("cobbledollars", "textures/ui/cobbledollars_background.png")
        
        /**
         * This is the base the change label is measured from. It starts at 0, so the first nonzero
         * balance seen shows as a gain, and it only catches up once a label expires.
         */
        private var lastCobbleDollars = 0
        private var lastCobbleDollarsDifference = 0
        /**
         * Counts tick calls since the current difference appeared; it resets whenever the
         * difference changes or the label expires.
         */
        private var tickCount = 0
        
        const val textureWidth = 54
        const val textureHeight = 14
        
        fun tick() {
            tickCount++
        }
        
        fun drawCobbleDollarsElement(guiGraphics: GuiGraphics, fromLeft: Int, fromTop: Int, isAnimationUp: Boolean) {
            // Kotlin's as cast throws if this value is null or does not implement
            // ICobbleDollarsData.
            val cobbleDollars = (Minecraft.m_91087_().f_91074_ as ICobbleDollarsData).getCobbleDollars()
            drawCobbleDollarsElementWithAmount(guiGraphics, fromLeft, fromTop, cobbleDollars, false)
            
            val gui = Minecraft.m_91087_().f_91065_
            if (lastCobbleDollars != cobbleDollars) {
                val cobbleDollarsDifference = cobbleDollars - lastCobbleDollars
                // A further change while a label is showing restarts the count from the same base:
                // going from 100 to 150 shows +50, and then reaching 170 shows +70 for another 30
                // ticks.
                if (lastCobbleDollarsDifference != cobbleDollarsDifference) {
                    tickCount = 0
                }
                lastCobbleDollarsDifference = cobbleDollarsDifference
                
                val cobbleDollarsDifferenceFormatted =
                    if (cobbleDollarsDifference > 0) "+${formatCobbleDollars(cobbleDollarsDifference)}" else formatCobbleDollars(
                        cobbleDollarsDifference
                    )
                val color = if (cobbleDollarsDifference < 0) 11149344 else 2140704
                
                if (tickCount <= 30) {
                    // The label is right-aligned to end at fromLeft + 29, so a 20-pixel label
                    // starts at fromLeft + 9. It sits 9 above fromTop when isAnimationUp,
                    // otherwise 15 below it.
                    guiGraphics.m_280488_(
                        gui.m_93082_(), cobbleDollarsDifferenceFormatted,
                        fromLeft + 26 - gui.m_93082_().m_92895_(cobbleDollarsDifferenceFormatted) + 3,
                        if (isAnimationUp) fromTop - 9 else fromTop + textureHeight + 1,
                        color
                    )
                }
                else {
                    // Expiry happens on the first draw after tickCount passes 30, not inside tick,
                    // so the base only updates while something keeps drawing.
                    tickCount = 0
                    lastCobbleDollars = cobbleDollars
                    lastCobbleDollarsDifference = 0
                }
            }
        }
        
        fun drawCobbleDollarsElementWithAmount(
            guiGraphics: GuiGraphics,
            fromLeft: Int,
            fromTop: Int,
            amount: Int,
            sell: Boolean
        ) {
            RenderSystem.setShaderTexture(0, cobbleDollarsBgLocation)
            val cobbleDollars = (Minecraft.m_91087_().f_91074_ as ICobbleDollarsData).getCobbleDollars()
            val cobbleDollarsAmount = formatCobbleDollars(amount)
            val gui = Minecraft.m_91087_().f_91065_
            // sell takes priority over the balance check. Otherwise an amount above the balance,
            // such as 150 against 100, gets the same color used for losses.
            val color = if (sell) 2140704 else if (cobbleDollars < amount) 11149344 else 16777215
            
            guiGraphics.m_280163_(
                cobbleDollarsBgLocation,
                fromLeft, fromTop,
                0f, 0f,
                textureWidth, textureHeight,
                textureWidth, textureHeight
            )
            guiGraphics.m_280488_(
                gui.m_93082_(), cobbleDollarsAmount,
                fromLeft + 26 - gui.m_93082_().m_92895_(cobbleDollarsAmount) + 3, fromTop + 3,
                color
            )
        }
        
        /**
         * Uses compact short notation with at most three significant digits in the US locale: 1234
         * becomes 1.23K, 1500000 becomes 1.5M, and 999 stays 999.
         */
        private fun formatCobbleDollars(amount: Int): String {
            return NumberFormatter.with()
                .notation(Notation.compactShort())
                .precision(Precision.maxSignificantDigits(3))
                .locale(Locale.US)
                .format(amount).toString()
        }
    }
}
