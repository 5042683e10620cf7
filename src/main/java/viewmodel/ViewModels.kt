/*
 * Three view models, each building its own QuotesRepository, all of which reach the same
 * QuoteDatabase instance. The repository is declared nullable but is always set here.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import repository.QuotesRepository

class BestQuotesViewModel(application: Application) : AndroidViewModel(application) {
    val repository: QuotesRepository? = QuotesRepository(application)
}

class CategoriesViewModel(application: Application) : AndroidViewModel(application) {
    val repository: QuotesRepository? = QuotesRepository(application)
}

class EditViewModel(application: Application) : AndroidViewModel(application) {
    val repository: QuotesRepository? = QuotesRepository(application)
}
