// Stand-in for Cobblemon 1.4.
package com.cobblemon.mod.common.pokemon

class Pokemon {
  var level = 1
}
