package com.velrovan.zuluenglishbible.view.PrayerRequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.zuluenglishbible.R
import com.velrovan.zuluenglishbible.getNonScaledSp
import com.velrovan.zuluenglishbible.view.utils

/**
 * Object representing the Delete dropdown menu item for comments in prayer requests
 * It shows a delete (bin) icon and text label
 */
object CommentDeleteItem2 {
    /**
     * Invoke operator to compose the delete menu item
     * Extension on RowScope, the content scope of a dropdown menu item
     */
    @Composable
    operator fun RowScope.invoke() {

        // Display the delete icon
        Icon(
            painter = painterResource(id = R.drawable.alarm_deleteicon), // Trash/Bin icon
            contentDescription = "",                                     // No accessibility description
            modifier = Modifier.size(utils.size18.dp),                  // Size from utils
            tint = Color.Black                                          // Black icon color
        )

        // Define regular font for the text
        val regularName = FontFamily(
            Font(R.font.regular)
        )

        // Non-scaled size for text
        val myTextSize = getNonScaledSp(utils.size14)

        // Text label next to the delete icon
        Text(
            text = "Delete",
            modifier = Modifier.padding(start = 5.dp),  // Space between icon and text
            color = Color.Black,
            fontSize = myTextSize,
            fontFamily = regularName
        )
    }
}
