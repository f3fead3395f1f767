package com.norbelia.total.activity.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.wrapScope

/**
 * Stand-in for the maker SDK's account page frame (no sign-in here): the title, then a list holding
 * the app's content and the rows the app adds through [extraItems]. The slots named `unused*` are the
 * SDK's other parameters, which the app leaves at their defaults. [content] returns Any? so that Java
 * can hand it a composable lambda (a Function2 returning Object).
 */
@Composable
fun AGMyAccountScreen(
    modifier: Modifier = Modifier,
    unused1: Any? = null,
    unused2: Any? = null,
    unused3: Any? = null,
    title: String = "",
    unused5: Any? = null,
    unused6: Any? = null,
    extraItems: LazyListScope.() -> Unit = {},
    unused8: Boolean = false,
    content: @Composable () -> Any?,
) {
    Column(modifier) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp),
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
        )
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            item { content() }
            // The app's builder casts the scope to its own scope type, which wrapScope supplies.
            extraItems(wrapScope(this) as LazyListScope)
        }
    }
}
