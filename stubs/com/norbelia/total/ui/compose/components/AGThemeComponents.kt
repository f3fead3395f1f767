package com.norbelia.total.ui.compose.components

import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Stand-in for the maker SDK's theme wrapper: a MaterialTheme with the given colour scheme, else a
 * light or dark one (the device's dynamic colours on Android 12+ when asked). [content] returns Any?
 * so that Java can hand it a composable lambda (a Function2 returning Object).
 */
@Composable
fun AGThemeCompose(
    colorScheme: ColorScheme? = null,
    darkTheme: Boolean = false,
    dynamicColor: Boolean = false,
    content: @Composable () -> Any?,
) {
    val context = LocalContext.current
    val scheme = colorScheme ?: when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = scheme) { content() }
}
