/*
 * Dagger module for the add-or-edit card screen. It builds AddOrEditCofModel from the payment and
 * patient repositories and wraps it in a ViewModelProviderFactory.
 */
package com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.model.repository.PaymentRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class AddOrEditCardOnFileActivityModule {

    @Provides
    fun provideAddOrEditCofModel(
        paymentRepository: PaymentRepository,
        patientRepository: PatientRepository,
    ): AddOrEditCofModel {
        return AddOrEditCofModel(paymentRepository, patientRepository)
    }

    /**
     * The factory is given the model built by the method above rather than creating its own.
     */
    @Provides
    fun provideAddOrEditCofModelProviderFactory(addOrEditCofModel: AddOrEditCofModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(addOrEditCofModel)
    }
}
